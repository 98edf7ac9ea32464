/*
 * Holds the step counter's achievement state and its fixed level tables. Three records are read
 * through MmkvHolder once, when the object is first used: the level summary, the per-level daily
 * step records and the sign record. Each table pairs a level number with reached and unreached
 * drawables and a target, and AchieveInitCoroutine walks levelMap to rebuild daily step records
 * from history. Only saveDailySteps writes to storage here; assigning lastLevel or signData
 * changes memory only, so callers that update them must write them back under the same key.
 */
package app.achieve

import android.text.TextUtils
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.google.gson.reflect.TypeToken

object AchieveData {
    /**
     * 当前等级，总天数，总里程数，运动达标天数
     */
    var lastLevel: LastLevel = MmkvHolder.getObject(
        "AchieveData_LastLevel",
        object : TypeToken<LastLevel>() {},
        false,
        LastLevelFactory
    )
    /**
     * Each call returns a fresh zeroed LastLevel, so callers never share one default instance.
     */
    private object LastLevelFactory : () -> LastLevel {
        override fun invoke() = LastLevel(0, 0, 0, 0, 0, 0)
    }


    /**
     * 每日步数成就的达成记录，按索引逐条读取；读取出错时保留已读到的部分
     */
    var dailyStepList: List<AchieveData.DailyStep> = ArrayList<AchieveData.DailyStep>().apply {
        // Storage layout read here: an entry count under the _array_index key, then one JSON
        // string per slot under AchieveData_DailyStep followed by the index, so a count of 3 reads
        // slots 0, 1 and 2.
        try {
            val count = MmkvHolder.getInt("AchieveData_DailyStep_array_index", false)
            for (i in 0 until count) {
                val line = MmkvHolder.getString("AchieveData_DailyStep${i}", false)
                // An empty slot is skipped, not treated as the end: with count 3 and slot 1 empty,
                // the list holds the entries from slots 0 and 2.
                if (TextUtils.isEmpty(line)) {
                    continue
                }
                add(GsonUtils.getGson().fromJson(line, object : TypeToken<AchieveData.DailyStep>() {}.type))
            }
        } catch (e: Exception) {
            // The catch is outside the loop, so a bad entry in slot 1 of 3 keeps slot 0 and slot 2
            // is never tried.
            e.printStackTrace()
        }
    }

    /**
     * Replaces the in-memory list before writing, so readers in this process see the new records
     * at once; putList gets the same AchieveData_DailyStep prefix the loader builds its keys from.
     */
    fun saveDailySteps(value: List<DailyStep>) {
        dailyStepList = value
        MmkvHolder.putList("AchieveData_DailyStep", value, false)
    }

    /**
     * Loaded once under AchieveData_SignData with SignDataFactory supplying the default;
     * AchieveInitCoroutine assigns it and then calls putObject with this key itself.
     */
    var signData: SignData = MmkvHolder.getObject(
        "AchieveData_SignData",
        object : TypeToken<SignData>() {},
        false,
        SignDataFactory
    )
    /**
     * A continuousDays of 0 in this default is what makes AchieveInitCoroutine recompute allDays.
     */
    private object SignDataFactory : () -> SignData {
        override fun invoke() = SignData(0, 0, 0, 0)
    }

    /**
     * 当前等级，已达成步数
     */
    data class LastLevel(
        val level: Int,
        var dailyStep: Int,
        var signDays: Int,
        val totalDays: Int,
        val totalDistance: Int,
        val lastUpdateTime: Long
    )

    /**
     * One record per levelMap level: created with count 0 and lastReachDate 0, then each day whose
     * total reaches that level's steps adds 1 to count and sets lastReachDate to that day's time.
     */
    data class DailyStep(
        /**
         * 等级
         */
        val level: Int,

        /**
         * 达成数
         */
        var count: Int = 0,

        /**
         * 最后达成的日期
         */
        var lastReachDate: Long = 0,
    )

    /**
     * Backs LevelKind.currentSignDays and currentTotalDays; the fields are var so allDays can be
     * set in place before saving.
     */
    data class SignData(
        /**
         * 当前等级
         */
        var currentLevel: Int,

        /**
         * 连续达成天数
         */
        var continuousDays: Int,

        /**
         * 累计达成天数
         */
        var allDays: Int,

        /**
         * 最后签到日期
         */
        var lastSignTime: Long
    )


    /**
     * Fifteen levels with thresholds rising from 0 to 1,000,000; level 1 has threshold 0, so any
     * non-negative total meets it, and desc stays 0 in every entry.
     */
    val stepLevels = arrayListOf(
        ALevel(1, R.drawable.step_count_img_366, R.drawable.step_count_img_385, 0),
        ALevel(2, R.drawable.step_count_img_386, R.drawable.step_count_img_387, 12000),
        ALevel(3, R.drawable.step_count_img_388, R.drawable.step_count_img_389, 30000),
        ALevel(4, R.drawable.step_count_img_390, R.drawable.step_count_img_391, 50000),
        ALevel(5, R.drawable.step_count_img_392, R.drawable.step_count_img_393, 75000),
        ALevel(6, R.drawable.step_count_img_394, R.drawable.step_count_img_395, 100000),
        ALevel(7, R.drawable.step_count_img_396, R.drawable.step_count_img_397, 150000),
        ALevel(8, R.drawable.step_count_img_398, R.drawable.step_count_img_399, 200000),
        ALevel(9, R.drawable.step_count_img_400, R.drawable.step_count_img_401, 300000),
        ALevel(10, R.drawable.step_count_img_367, R.drawable.step_count_img_368, 400000),
        ALevel(11, R.drawable.step_count_img_369, R.drawable.step_count_img_370, 500000),
        ALevel(12, R.drawable.step_count_img_371, R.drawable.step_count_img_372, 600000),
        ALevel(13, R.drawable.step_count_img_373, R.drawable.step_count_img_374, 750000),
        ALevel(14, R.drawable.step_count_img_375, R.drawable.step_count_img_376, 900000),
        ALevel(15, R.drawable.step_count_img_377, R.drawable.step_count_img_378, 1000000),
    )

    /**
     * Keys match each entry's level, with targets from 3,000 to 60,000 steps. AchieveInitCoroutine
     * credits a day to every entry it meets: a 12,000-step day reaches levels 1, 2 and 3 (3,000,
     * 7,000 and 10,000).
     */
    val levelMap = mapOf(
        1 to ALevel(
            1,
            R.drawable.step_count_img_453,
            R.drawable.step_count_img_454,
            3000,
            R.string.App_Achieve1
        ),
        2 to ALevel(
            2,
            R.drawable.step_count_img_459,
            R.drawable.step_count_img_460,
            7000,
            R.string.App_Achieve2
        ),
        3 to ALevel(
            3,
            R.drawable.step_count_img_445,
            R.drawable.step_count_img_446,
            10000,
            R.string.App_Achieve3
        ),
        4 to ALevel(
            4,
            R.drawable.step_count_img_447,
            R.drawable.step_count_img_448,
            15000,
            R.string.App_Achieve4
        ),
        5 to ALevel(
            5,
            R.drawable.step_count_img_449,
            R.drawable.step_count_img_450,
            20000,
            R.string.App_Achieve5
        ),
        6 to ALevel(
            6,
            R.drawable.step_count_img_451,
            R.drawable.step_count_img_452,
            30000,
            R.string.App_Achieve6
        ),
        7 to ALevel(
            7,
            R.drawable.step_count_img_455,
            R.drawable.step_count_img_456,
            40000,
            R.string.App_Achieve7
        ),
        8 to ALevel(
            8,
            R.drawable.step_count_img_457,
            R.drawable.step_count_img_458,
            60000,
            R.string.App_Achieve8
        ),
    )


    /**
     * Here the steps field holds a day count, 1 to 200, not a step total.
     */
    val signLevels = arrayListOf(
        ALevel(1, R.drawable.step_count_img_274, R.drawable.step_count_img_281, 1),
        ALevel(2, R.drawable.step_count_img_296, R.drawable.step_count_img_299, 5),
        ALevel(3, R.drawable.step_count_img_275, R.drawable.step_count_img_278, 10),
        ALevel(4, R.drawable.step_count_img_282, R.drawable.step_count_img_285, 20),
        ALevel(5, R.drawable.step_count_img_289, R.drawable.step_count_img_290, 30),
        ALevel(6, R.drawable.step_count_img_297, R.drawable.step_count_img_298, 50),
        ALevel(7, R.drawable.step_count_img_276, R.drawable.step_count_img_277, 100),
        ALevel(8, R.drawable.step_count_img_283, R.drawable.step_count_img_284, 200),
    )
    /**
     * Also keeps a day count in steps, from 5 up to 365.
     */
    val totalDayLevels = arrayListOf(
        ALevel(1, R.drawable.step_count_img_475, R.drawable.step_count_img_476, 5),
        ALevel(2, R.drawable.step_count_img_463, R.drawable.step_count_img_464, 20),
        ALevel(3, R.drawable.step_count_img_467, R.drawable.step_count_img_470, 50),
        ALevel(4, R.drawable.step_count_img_473, R.drawable.step_count_img_474, 75),
        ALevel(5, R.drawable.step_count_img_461, R.drawable.step_count_img_462, 150),
        ALevel(6, R.drawable.step_count_img_465, R.drawable.step_count_img_466, 225),
        ALevel(7, R.drawable.step_count_img_468, R.drawable.step_count_img_469, 300),
        ALevel(8, R.drawable.step_count_img_471, R.drawable.step_count_img_472, 365),
    )

    /**
     * Each britishDistance is distance times about 0.6214, rounded to the nearest whole number: 42
     * gives 26.1 and so 26, and 400 gives 248.56 and so 249.
     */
    val distanceLevels = arrayListOf(
        ADistance(
            1,
            R.drawable.step_count_img_336,
            R.drawable.step_count_img_339,
            R.drawable.step_count_img_324,
            R.drawable.step_count_img_329,
            5,
            3,
            R.string.App_Achieve9
        ),
        ADistance(
            2,
            R.drawable.step_count_img_302,
            R.drawable.step_count_img_309,
            R.drawable.step_count_img_340,
            R.drawable.step_count_img_347,
            10,
            6,
            R.string.App_Achieve10
        ),
        ADistance(
            3,
            R.drawable.step_count_img_316,
            R.drawable.step_count_img_319,
            R.drawable.step_count_img_310,
            R.drawable.step_count_img_313,
            20,
            12,
            R.string.App_Achieve11
        ),
        ADistance(
            4,
            R.drawable.step_count_img_332,
            R.drawable.step_count_img_333,
            R.drawable.step_count_img_322,
            R.drawable.step_count_img_323,
            42,
            26,
            R.string.App_Achieve12
        ),
        ADistance(
            5,
            R.drawable.step_count_img_303,
            R.drawable.step_count_img_308,
            R.drawable.step_count_img_341,
            R.drawable.step_count_img_346,
            100,
            62,
            R.string.App_Achieve13
        ),
        ADistance(
            6,
            R.drawable.step_count_img_317,
            R.drawable.step_count_img_318,
            R.drawable.step_count_img_311,
            R.drawable.step_count_img_312,
            200,
            124,
            R.string.App_Achieve14
        ),
        ADistance(
            7,
            R.drawable.step_count_img_325,
            R.drawable.step_count_img_326,
            R.drawable.step_count_img_314,
            R.drawable.step_count_img_315,
            300,
            186,
            R.string.App_Achieve15
        ),
        ADistance(
            8,
            R.drawable.step_count_img_330,
            R.drawable.step_count_img_331,
            R.drawable.step_count_img_320,
            R.drawable.step_count_img_321,
            400,
            249,
            R.string.App_Achieve16
        ),
        ADistance(
            9,
            R.drawable.step_count_img_337,
            R.drawable.step_count_img_338,
            R.drawable.step_count_img_327,
            R.drawable.step_count_img_328,
            500,
            311,
            R.string.App_Achieve17
        ),
        ADistance(
            10,
            R.drawable.step_count_img_304,
            R.drawable.step_count_img_307,
            R.drawable.step_count_img_342,
            R.drawable.step_count_img_345,
            1000,
            621,
            R.string.App_Achieve18
        ),
        ADistance(
            11,
            R.drawable.step_count_img_348,
            R.drawable.step_count_img_349,
            R.drawable.step_count_img_334,
            R.drawable.step_count_img_335,
            8000,
            4971,
            R.string.App_Achieve19
        ),
        ADistance(
            12,
            R.drawable.step_count_img_305,
            R.drawable.step_count_img_306,
            R.drawable.step_count_img_343,
            R.drawable.step_count_img_344,
            10000,
            6214,
            R.string.App_Achieve20
        ),
    )


    /**
     * Shared by the step, daily step, sign and total day tables; steps is the threshold in
     * whatever unit that table counts, and only levelMap entries pass desc.
     */
    data class ALevel(
        val level: Int,
        val reachIcon: Int,
        val icon: Int,
        val steps: Int,
        val desc: Int = 0,
    )

    /**
     * 距离专用，附加公制跟英制的区分
     */
    data class ADistance(
        val level: Int,
        /**
         * 公制达成图标
         */
        val reachIcon: Int,

        /**
         * 公制未达成图标
         */
        val icon: Int,


        /**
         * 英制达成图标
         */
        val britishReachIcon: Int,

        /**
         * 英制未达成图标
         */
        val britishIcon: Int,
        /**
         * 公制目标距离
         */
        val distance: Int,
        /**
         * 英制目标距离
         */
        val britishDistance: Int,

        val desc:  Int,
    )


    /**
     * The companion getters read AchieveData.signData on every access, so they follow any
     * reassignment of that property.
     */
    enum class LevelKind(val textRes: Int) {
        Level(R.string.step_count_Level),
        DailyStep(R.string.step_count_Daily_Step),
        SignDays(R.string.step_count_ContinueDays),
        TotalDays(R.string.step_count_SumDays),
        TotalDistance(R.string.App_SumDistance),
        ;

        companion object {
            /** Days in a row the step goal has been reached, from the stored sign data. */
            val currentSignDays: Int get() = signData.continuousDays

            /** Days in all the step goal has been reached, from the stored sign data. */
            val currentTotalDays: Int get() = signData.allDays
        }
    }
}
