/*
 * Sorts heart-rate readings into resting or exercise zones and counts a month of readings by zone.
 * getBpmList builds zone bounds from the user's age and gender, and classifyZone places a bpm
 * against those bounds. getZoneByCode joins the two, starting from a stored status code, and
 * getResidentStatistics runs every record through it to fill a PushFunBean. Bounds are rebuilt on
 * every lookup, so a change to age or gender applies from the next reading onward. Zone entries
 * take colors and gradients from the lists below by fixed index, so those lists need at least
 * three rest entries and four sports entries.
 */
package app.repository

import android.graphics.Color
import app.prefs.AppPreferences
import app.coroutines.SampleHeartRateData
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.model.PushFunBean
import app.network.UserCenter
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeMap

object HeartRateZones {

    /**
     * The numeric code is what records store as their status; getZoneByCode matches it against
     * these values, so the codes must stay unique.
     */
    enum class ActivityStatus(val code: Int, val labelRes: Int) {
        SITTING(1, R.string.App_sitting),
        STANDING(2, R.string.App_standing),
        LAYING(3, R.string.App_laying),
        WALK(4, R.string.App_walk),
        RUNNING(5, R.string.App_running),
        SWIM(6, R.string.App_swim),
        JUMP(7, R.string.App_Jump)
    }

    /**
     * Codes 1 to 3 are the resting zones and 4 to 7 are the sports zones; getResidentStatistics
     * compares codes numerically, so this ordering carries meaning.
     */
    enum class HeartRateZone(
        val code: Int,
        val labelRes: Int,
        val colorIndex: Int,          // 对应 restColors/sportsColors 的下标
        val limit: Int,
        val gradient: Pair<Int, Int>, // 渐变
        val contentRes: ArrayList<Int> // 建议文案资源ID
    ) {
        REST_SLOW(1, R.string.App_slow, 0, restColors[0], restGradients[0],
            arrayListOf(
                R.string.App_HeartRatelow_Content,
                R.string.App_HeartRatelow_Content1,
                R.string.App_HeartRatelow_Content2,
                R.string.App_HeartRatelow_Content3
            )
        ),
        REST_NORMAL(2, R.string.App_normal2, 1, restColors[1], restGradients[1],
            arrayListOf(
                R.string.App_HeartRatenormal_Content,
                R.string.App_HeartRatenormal_Content1,
                R.string.App_HeartRatenormal_Content2,
                R.string.App_HeartRatenormal_Content3
            )
        ),
        REST_QUICK(3, R.string.App_quick, 2, restColors[2], restGradients[2],
            arrayListOf(
                R.string.App_HeartRateHigh_Content,
                R.string.App_HeartRateHigh_Content1,
                R.string.App_HeartRateHigh_Content2,
                R.string.App_HeartRateHigh_Content3
            )
        ),
        SPORTS_WARMUP(4, R.string.App_warmup, 0, sportsColors[0], sportsGradients[0],
            arrayListOf(
                R.string.App_HeartRateWarmBody_Content,
                R.string.App_HeartRateWarmBody_Content1,
                R.string.App_HeartRateWarmBody_Content2,
                R.string.App_HeartRateWarmBody_Content3
            )
        ),
        SPORTS_TRAINING(5, R.string.App_training, 1, sportsColors[1], sportsGradients[1],
            arrayListOf(
                R.string.App_HeartRateSportGold_Content,
                R.string.App_HeartRateSportGold_Content1,
                R.string.App_HeartRateSportGold_Content2,
                R.string.App_HeartRateSportGold_Content3
            )
        ),
        SPORTS_HIGH_STRENGTH(6, R.string.App_highstrength, 2, sportsColors[2], sportsGradients[2],
            arrayListOf(
                R.string.App_HeartRateHighStrength_Content,
                R.string.App_HeartRateHighStrength_Content1,
                R.string.App_HeartRateHighStrength_Content2,
                R.string.App_HeartRateHighStrength_Content3
            )
        ),
        SPORTS_EXTREME_EXERCISE(7, R.string.App_extremeexercise, 3, sportsColors[3], sportsGradients[3],
            arrayListOf(
                R.string.App_HeartRateExtremStrength_Content,
                R.string.App_HeartRateExtremStrength_Content1,
                R.string.App_HeartRateExtremStrength_Content2,
                R.string.App_HeartRateExtremStrength_Content3
            )
        );
    }

    // colors
    @JvmField
    val restColors: ArrayList<Int> = arrayListOf(
        Color.parseColor("#3F60FF"), Color.parseColor("#00C682"), Color.parseColor("#F8AE10")
    )
    @JvmField
    val sportsColors: ArrayList<Int> = arrayListOf(
        Color.parseColor("#3F60FF"), Color.parseColor("#00C682"),
        Color.parseColor("#F8AE10"), Color.parseColor("#F87F10")
    )
    @JvmField
    val restGradients: ArrayList<Pair<Int, Int>> = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240"))
    )
    @JvmField
    val sportsGradients: ArrayList<Pair<Int, Int>> = arrayListOf(
        Pair(Color.parseColor("#3F60FF"), Color.parseColor("#5E79FF")),
        Pair(Color.parseColor("#00C682"), Color.parseColor("#13E59D")),
        Pair(Color.parseColor("#F8AE11"), Color.parseColor("#FFC240")),
        Pair(Color.parseColor("#F87F11"), Color.parseColor("#FFA858"))
    )

    // resting bpm bounds, keyed by the upper age of each bracket
    @JvmField
    val bpmLimitsByAge: TreeMap<Int, ArrayList<Int>> = TreeMap<Int, ArrayList<Int>>().apply {
        // Because lookup uses the smallest key at or above the age, each key is the inclusive
        // upper age of its bracket. For example, ages 3 and 4 both map to key 4, and any age above
        // 15 maps to Int.MAX_VALUE.
        putAll(
            arrayOf(
                2 to arrayListOf(79, 130),
                4 to arrayListOf(79, 120),
                6 to arrayListOf(74, 115),
                9 to arrayListOf(69, 110),
                15 to arrayListOf(69, 100),
                Int.MAX_VALUE to arrayListOf(59, 100)
            )
        )
    }

    /**
     * Returns 3 bounds for resting statuses and 4 for sports statuses, and the maximum heart rate
     * is always last. classifyZone checks these sizes.
     */
    @JvmStatic
    fun getBpmList(status: ActivityStatus): ArrayList<Int> {
        val age = UserCenter.getAge()
        val maxHrMale = 220 - age
        val maxHrFemale = (206 - 0.88 * age).toInt()
        // A gender value of 1 uses the female formula; every other value, including unset, uses
        // 220 minus age. For a 30-year-old this gives 190 for male and 179 for female (206 − 26.4
        // = 179.6, truncated).
        val maxHr: Int = when (AppPreferences.userGender) {
            1 -> maxHrFemale
            else -> maxHrMale
        }
        val result: ArrayList<Int>
        when (status) {
            ActivityStatus.JUMP, ActivityStatus.RUNNING, ActivityStatus.SWIM, ActivityStatus.WALK -> {
                // With a max of 190 this gives 95, 161 (161.5 truncated) and 171; the max is then
                // appended as a fourth entry.
                result = arrayListOf(
                    (0.5 * maxHr).toInt(),
                    (0.85 * maxHr).toInt(),
                    (0.9 * maxHr).toInt()
                )
            }
            ActivityStatus.SITTING, ActivityStatus.STANDING, ActivityStatus.LAYING -> {
                result = arrayListOf()
                // Copying the bracket into a fresh list keeps the add below from changing the
                // shared table. For example, age 30 gives [59, 100] and then [59, 100, 190].
                bpmLimitsByAge[bpmLimitsByAge.tailMap(age).firstKey()]?.let { result.addAll(it) }
            }
        }
        result.add(maxHr)
        return result
    }

    @JvmStatic
    fun getZoneByCode(code: Int, bpm: Int): HeartRateZone? {
        // Returns null for an unknown status code. Callers such as getResidentStatistics skip that
        // reading.
        val status = ActivityStatus.values().find { it.code == code } ?: return null
        val bounds = getBpmList(status)
        return classifyZone(status, bpm, bounds)
    }

    @JvmStatic
    fun classifyZone(status: ActivityStatus, bpm: Int, bounds: ArrayList<Int>): HeartRateZone {
        return when (status) {
            ActivityStatus.SITTING, ActivityStatus.STANDING, ActivityStatus.LAYING -> {
                // A list of the wrong size falls back to the lowest zone instead of indexing out
                // of range. For resting zones, the trailing max entry is checked only for size.
                if (bounds.size != 3) return HeartRateZone.REST_SLOW
                when {
                    // With [59, 100, 190]: 59 is slow, 60 to 100 is normal, and 101 or more is
                    // quick. Each lower bound is inclusive in the lower zone.
                    bpm !in 0..bounds[0] -> when {
                        bpm in bounds[0] + 1..bounds[1] -> HeartRateZone.REST_NORMAL
                        else                            -> HeartRateZone.REST_QUICK
                    }
                    else -> HeartRateZone.REST_SLOW
                }
            }
            ActivityStatus.JUMP, ActivityStatus.WALK, ActivityStatus.RUNNING, ActivityStatus.SWIM -> {
                if (bounds.size != 4) return HeartRateZone.SPORTS_WARMUP
                when {
                    // With [95, 161, 171, 190]: up to 95 is warm-up, 96 to 161 is training, 162 to
                    // 171 is high strength, and above that is extreme. The fourth entry is checked
                    // only for size.
                    bpm !in 0..bounds[0] -> when {
                        bpm in bounds[0] + 1..bounds[1] -> HeartRateZone.SPORTS_TRAINING
                        bpm in bounds[1] + 1..bounds[2] -> HeartRateZone.SPORTS_HIGH_STRENGTH
                        else                            -> HeartRateZone.SPORTS_EXTREME_EXERCISE
                    }
                    else -> HeartRateZone.SPORTS_WARMUP
                }
            }
        }
    }

    /**
     * The month window starts one calendar month before now. It is passed only to the database
     * query; sample records are used as they are.
     */
    suspend fun getResidentStatistics(isSampleData: Boolean): PushFunBean {
        val startTime = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis

        val result = PushFunBean()
        val records: ArrayList<HeartRateEntity> = if (isSampleData) SampleHeartRateData.createSampleRecords()
        else ArrayList(SQLDatabase.getInstance().heartRateDao().queryGreaterThanByEffective(startTime))

        // With no records, the bean is returned with its default values and the last-reading
        // fields are left unset.
        if (records.isEmpty()) return result

        // allCount includes records whose status code is unknown, so it can be greater than the
        // sum of the three tallies.
        result.allCount = records.size

        for (r in records) {
            val zone = getZoneByCode(r.bmpStatus, r.bmpValue) ?: continue
            when {
                zone == HeartRateZone.REST_NORMAL -> result.normalCount += 1
                // Only REST_SLOW has a lower code, so it alone counts as low. REST_QUICK and every
                // sports zone, including warm-up, count as high.
                zone.code < HeartRateZone.REST_NORMAL.code -> result.lowCount += 1
                else -> result.highCount += 1
            }
        }

        // The last reading is taken from the first element, so this relies on the order in which
        // the sample or the query returns records.
        result.lastTime  = records[0].addTimeStamp
        result.lastValue = records[0].bmpValue.toString()
        result.value     = records[0]
        return result
    }
}
