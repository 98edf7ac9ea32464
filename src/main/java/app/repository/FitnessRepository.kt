/*
 * Manages the user's custom fitness plan: it builds one from stored non-custom plans to meet a
 * calorie target, saves or deletes the custom rows through the fitness plan DAO, and summarises
 * progress. Whether a custom plan exists, and until when it is valid, is kept twice: in MMKV and
 * in the two in-memory fields. The fields are read from MMKV when the object initialises, and
 * after that only the setters change them. Saving and deleting follow the same order: change the
 * database rows, update both values, then post CustomFitnessRefreshEvent on the application-scope
 * event bus so listeners reload. The remaining helpers map numeric plan ids to strings and
 * drawables.
 */
package app.repository

import android.util.Log
import androidx.room.Transaction
import app.event.CustomFitnessDeleteEvent
import app.event.CustomFitnessRefreshEvent
import logging.Logger
import clock.Clock2
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.FitnessLocalType
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.network.entity.resp.FitnessBar
import com.norbefen.network.entity.resp.TrainCourse
import com.tencent.mmkv.MMKV
import kotlin.math.ceil

object FitnessRepository {

    /**
     * 存储此类数据
     */
    private const val KEY_HAS_CUSTOM_FITNESS = "KEY_HAS_CUSTOM_FITNESS"
    /**
     * Both keys are written by the setters and read by the field initialisers below, so renaming
     * either one makes previously saved values unreadable.
     */
    private const val KEY_CUSTOM_FITNESS_VALIDITY_PERIOD = "KEY_CUSTOM_FITNESS_VALIDITY_PERIOD"

    /**
     * 用户是否拥有自定义锻炼健身计划（缓存到内存里）
     */
    private var hasCustomFitness: Boolean = MmkvHolder.getBoolean(KEY_HAS_CUSTOM_FITNESS, false)

    /**
     * 自定义健身计划的有效期（当前时间小于此值时有效）
     */
    private var validityPeriod: Long = MmkvHolder.getLong(0L, KEY_CUSTOM_FITNESS_VALIDITY_PERIOD, false)

    /**
     * Reads only the in-memory copies, so it costs no storage access. It needs both the flag and a
     * time strictly before validityPeriod, so the reset value 0 makes it false whatever the flag
     * says.
     */
    fun isCustomFitnessValid(): Boolean {
        return hasCustomFitness && (Clock2.now() < validityPeriod)
    }

    /**
     * The field is assigned before the MMKV write, so the in-memory value changes even if the
     * write throws. The exception is only printed, and the default MMKV instance is used when the
     * holder has none.
     */
    fun setValidityPeriod(validityPeriod: Long) {
        FitnessRepository.validityPeriod = validityPeriod
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode(KEY_CUSTOM_FITNESS_VALIDITY_PERIOD, validityPeriod)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as setValidityPeriod: memory first, then a best-effort MMKV write whose failure
     * is only printed.
     */
    fun setHasCustomFitness(customFitness: Boolean) {
        FitnessRepository.hasCustomFitness = customFitness
        try {
            (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).encode(KEY_HAS_CUSTOM_FITNESS, customFitness)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 删除自定义的健身计划
     */
    @Transaction
    suspend fun deleteCustomFitness() {
        // Deletes the custom rows first, then clears both persisted values, then notifies
        // listeners.
        val database = SQLDatabase.getInstance()
        val planDao = database.fitnessPlanDao()
        // 先将自定义的训练删除
        planDao.deleteCusFitnessPlans()
        // Clearing the flag and resetting the period to 0 makes isCustomFitnessValid false
        // immediately, without another database query.
        setHasCustomFitness(false)
        setValidityPeriod(0L)

        // Posted last, so any listener that reacts by querying sees the rows and flags already
        // cleared.
        val event = CustomFitnessRefreshEvent()
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(event, CustomFitnessRefreshEvent::class.java.getName())
    }

    /**
     * 自定义健身计划的进度：偏慢、正常、偏快
     */
    enum class FitnessSpeed(val textResId: Int, val imageResId: Int) {
        /**
         * The entry is chosen by queryCustomFitnessSummary. Each entry pairs a text resource with
         * an image resource for display.
         */
        SLOW(R.string.App_fitness_slow, R.drawable.step_count_img_1182),
        NORMAL(R.string.App_fitness_normal, R.drawable.step_count_img_1181),
        FASTER(R.string.App_fitness_faster, R.drawable.step_count_img_1119)
    }

    /**
     * 查询自定义健身计划的 完成情况 和 进度
     */
    suspend fun queryCustomFitnessSummary(): Pair</* 完成计划的百分比 */Int, /* 是否太快太慢了 */FitnessSpeed> {
        val database = SQLDatabase.getInstance()
        val planDao = database.fitnessPlanDao()
        val cusFitnessPlans = planDao.queryCusFitnessPlanWithAll()

        // With an empty list, startDate stays at now, so passingDay becomes 0 and the percentage
        // is 0.
        var finishCount = 0
        var startDate = Clock2.now()
        var hasSlow = false
        for ((index, fitnessPlan) in cusFitnessPlans.withIndex()) {
            // The start date is taken from the first row in the order the DAO returns them, not
            // from the smallest cusDateMillis.
            if (index == 0) {
                startDate = fitnessPlan.fitnessPlanEntity.cusDateMillis
            }
            if (fitnessPlan.fitnessPlanEntity.fitnessState == FitnessState.OVER) {
                finishCount++
            }
            // Any plan dated one or more days before now (per DateUtils.daysBetween) that is still
            // NOT_OVER marks the whole plan as slow.
            if (DateUtils.daysBetween(fitnessPlan.fitnessPlanEntity.cusDateMillis, Clock2.now())
                >= 1 && fitnessPlan.fitnessPlanEntity.fitnessState == FitnessState.NOT_OVER
            ) {
                hasSlow = true
            }
        }
        val passingDay = DateUtils.daysBetween(startDate, Clock2.now()) // 持续的时间
        // The percentage rounds up: 3 finished of 10 gives 30, and 3 of 7 gives ceil(42.86) = 43.
        // SLOW takes precedence over the other two. Otherwise FASTER needs finishCount >
        // passingDay + 1: on the start day (passingDay 0), 2 finished gives FASTER and 1 gives
        // NORMAL.
        return (if (finishCount > 0 && cusFitnessPlans.isNotEmpty())
            ceil(finishCount.toFloat() / cusFitnessPlans.size * 100).toInt() else 0) to // 完成计划的百分比
                (if (hasSlow) FitnessSpeed.SLOW else
                if (finishCount > (passingDay + 1)) FitnessSpeed.FASTER else FitnessSpeed.NORMAL)
    }

    /**
     * 保存自定义健身计划
     */
    @Transaction
    suspend fun saveCustomFitness(customFitness: MutableList<FitnessPlanWithAll>) {
        // Replaces rather than merges: every existing custom row is deleted before the new list is
        // inserted, so no plan from an older custom schedule survives.
        val database = SQLDatabase.getInstance()
        val planDao = database.fitnessPlanDao()
        // 先将自定义的训练删除
        planDao.deleteCusFitnessPlans()
        planDao.insertOrUpdatePlanWithAll(*customFitness.toTypedArray())
        setHasCustomFitness(true)
        // The latest cusDateMillis in the list sets the expiry. An empty list falls back to 0L.
        val last = customFitness.maxOfOrNull { it.fitnessPlanEntity.cusDateMillis } ?: 0L

        // Validity runs to the end of the day of the last plan. For example, plans dated today
        // through six days ahead stay valid until the end of the sixth day.
        setValidityPeriod(DateUtils.endOfDay(last))

        val event = CustomFitnessRefreshEvent()
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(event, CustomFitnessRefreshEvent::class.java.getName())
    }

    /**
     * 创建自定义的计划
     */
    suspend fun createCustomPlan(
        course: TrainCourse,
        actions: ArrayList<FitnessBar>?
    ): FitnessPlanWithAll {
        // The id is the course id plus a fixed offset, so the same course always produces the same
        // plan id.
        val id = course.id + 3786854400000L
        // totalMinute is costTime divided by 60 and truncated, so 150 gives 2.
        val fitnessPlanEntity = FitnessPlanEntity(
            week = 0,
            dayth = 0,
            type = 0,
            iconUrl = course.imgUrl,
            totalMinute = (course.costTime / 60f).toInt(),
            fitnessState = FitnessState.NOT_OVER,
            id = id,
            kcal = course.kcal,
            fitnessLocalType = FitnessLocalType.TRAIN,
            trainTitle = course.title,
            trainContent = course.content ?: ""
        )
        val fitnessBarEntities = arrayListOf<FitnessBarEntity>()
        // A null actions list yields a plan with no bars. Actions whose type is not in
        // supportFitnessPlanDetailTypeList are dropped silently.
        actions?.forEach {
            if (FitnessPlanWithAll.supportFitnessPlanDetailTypeList.contains(it.type)) {
                fitnessBarEntities.add(
                    FitnessBarEntity(
                        planId = fitnessPlanEntity.id,
                        idx = it.idx,
                        type = it.type,
                        minute = it.minute
                    )
                )
            }
        }
        val createFitnessPlan = FitnessPlanWithAll(
            fitnessPlanEntity = fitnessPlanEntity,
            fitnessBarList = fitnessBarEntities,
        )
        // 保存
        val database = SQLDatabase.getInstance()
        val planDao = database.fitnessPlanDao()

        // Writes the plan and its bars together, then returns the same object that was stored.
        planDao.insertOrUpdatePlanWithAll(createFitnessPlan)
        return createFitnessPlan
    }

    /**
     * 根据消耗的热量，选择合适的计划
     */
    suspend fun selectCustomFitness(kcal: Float, size: Int): MutableList<FitnessPlanWithAll> {
        // Builds a custom schedule of size entries, one per day, starting now. It does not write
        // to the database; saveCustomFitness persists the result.
        Logger.log(
            Log.ASSERT,
            "selectCustomFitness================$kcal====$size",
            null,
            false
        )
        // 1、获取热量以上的计划（从低到高排序）
        // 2、获取不到，就取低于计划里面的最高的
        val dataList = ArrayList<FitnessPlanWithAll>()
        val database = SQLDatabase.getInstance()
        val planDao = database.fitnessPlanDao()
        val fitnessPlans = planDao.queryUnCusFitnessPlanWithAll()
        fitnessPlans.forEach {
            Logger.log(
                Log.ASSERT,
                "selectCustomFitness================kcal===${it.fitnessPlanEntity.kcal}",
                null,
                false
            )
        }
        // Sorts the non-custom plans by kcal ascending and keeps those reaching the target. For a
        // target of 300 with plans of 200, 350 and 500, this leaves [350, 500].
        val filterList = if (fitnessPlans.isNotEmpty()) {
            fitnessPlans.sortedWith(KcalComparator())
                .filter { it.fitnessPlanEntity.kcal >= kcal }
        } else arrayListOf()
        Logger.log(
            Log.ASSERT,
            "selectCustomFitness================filterList====${filterList.size}",
            null,
            false
        )
        // If no plan reaches the target, the single highest-kcal plan is used instead. For a
        // target of 600 that is [500]. maxBy is only reached when the list is non-empty.
        val selectList = if (filterList.isEmpty() && fitnessPlans.isNotEmpty()) {
            arrayListOf(fitnessPlans.maxBy { it.fitnessPlanEntity.kcal })
        } else {
            filterList
        }
        val currentTime = Clock2.now()
        if (selectList.isNotEmpty()) {
            // Cycles through selectList in order: size 5 over [350, 500] gives 350, 500, 350, 500,
            // 350. A size of 0 or less, or no stored plans, returns an empty list.
            repeat(size) {
                val index = it % selectList.size
                // The entity and each bar are copied, so the edits below do not change the plan
                // objects the DAO returned.
                val newFitnessPlanWithAll = selectList[index].let { plan ->
                    plan.copy(
                        fitnessPlanEntity = plan.fitnessPlanEntity.copy(),
                        fitnessBarList = plan.fitnessBarList.map { bar -> bar.copy() }
                    )
                }
                // The id is now plus the loop index, so ids within one batch are distinct.
                newFitnessPlanWithAll.fitnessPlanEntity.id = it + currentTime
                newFitnessPlanWithAll.fitnessPlanEntity.isCus = true
                // cusDayPos is 1-based, and cusDateMillis is set next to now plus one whole day
                // per index.
                newFitnessPlanWithAll.fitnessPlanEntity.cusDayPos = it + 1
                // 每个计划依次间隔一天
                newFitnessPlanWithAll.fitnessPlanEntity.cusDateMillis = it * 24 * 60 * 60 * 1000L + currentTime
                // Every generated entry starts unfinished, whatever state the source plan had.
                newFitnessPlanWithAll.fitnessPlanEntity.fitnessState = FitnessState.NOT_OVER
                dataList.add(newFitnessPlanWithAll)
            }
        }
        Logger.log(Log.ASSERT, "selectCustomFitness================size=======${dataList.size}", null, false)
        return dataList
    }

    /**
     * Orders by kcal ascending. selectCustomFitness relies on this so the filtered list runs from
     * the lowest qualifying plan.
     */
    class KcalComparator : Comparator<FitnessPlanWithAll> {
        override fun compare(p0: FitnessPlanWithAll, p1: FitnessPlanWithAll): Int {
            return p0.fitnessPlanEntity.kcal.compareTo(p1.fitnessPlanEntity.kcal)
        }

    }

    /**
     * 删除计划
     */
    suspend fun deleteGoal(id: Long) {
        // Removes the row through fitnessGoDao by id. It leaves the custom-plan flag and validity
        // period unchanged.
        val database = SQLDatabase.getInstance()
        val fitnessGoDao = database.fitnessGoDao()
        fitnessGoDao.deleteGoById(id)

        // The event is posted after the row is removed, so a listener that queries at once no
        // longer finds it.
        val event = CustomFitnessDeleteEvent()
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(event, CustomFitnessDeleteEvent::class.java.name)
    }

    /**
     * Ids 1 through 30 each map to their own string resource. Any other id returns an empty
     * string.
     */
    fun getFitnessTitle(planId: Int): String {
        return when (planId) {
            1 -> StepApp.INSTANCE.getString(R.string.Fitness_One);
            2 -> StepApp.INSTANCE.getString(R.string.Fitness_Two)
            3 -> StepApp.INSTANCE.getString(R.string.Fitness_Three);
            4 -> StepApp.INSTANCE.getString(R.string.Fitness_Four)
            5 -> StepApp.INSTANCE.getString(R.string.Fitness_Five);
            6 -> StepApp.INSTANCE.getString(R.string.Fitness_Six);
            7 -> StepApp.INSTANCE.getString(R.string.Fitness_Seven)
            8 -> StepApp.INSTANCE.getString(R.string.Fitness_Eight);
            9 -> StepApp.INSTANCE.getString(R.string.Fitness_Nine)
            10 -> StepApp.INSTANCE.getString(R.string.Fitness_Ten);
            11 -> StepApp.INSTANCE.getString(R.string.Fitness_Eleven)
            12 -> StepApp.INSTANCE.getString(R.string.Fitness_Twelve);
            13 -> StepApp.INSTANCE.getString(R.string.Fitness_Thirteen)
            14 -> StepApp.INSTANCE.getString(R.string.Fitness_Fourteen);
            15 -> StepApp.INSTANCE.getString(R.string.Fitness_Fifteen)
            16 -> StepApp.INSTANCE.getString(R.string.Fitness_Sixteen);
            17 -> StepApp.INSTANCE.getString(R.string.Fitness_Seventeen)
            18 -> StepApp.INSTANCE.getString(R.string.Fitness_Eighteen);
            19 -> StepApp.INSTANCE.getString(R.string.Fitness_Nineteen)
            20 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty);
            21 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_One)
            22 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Two);
            23 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Three)
            24 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Four);
            25 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Five)
            26 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Six);
            27 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Seven)
            28 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Eight);
            29 -> StepApp.INSTANCE.getString(R.string.Fitness_Twenty_Nine)
            30 -> StepApp.INSTANCE.getString(R.string.Fitness_Thirty);
            else -> {
                ""
            }
        }
    }

    /**
     * Id 1 gets one hint. Every other value, including 0 and negatives, gets the second hint.
     */
    fun getRunningHint(stepPlanId: Int): String {
        return if (stepPlanId == 1) {
            StepApp.INSTANCE.getString(R.string.App_Running37)
        } else {
            StepApp.INSTANCE.getString(R.string.App_Running38)
        }
    }

    fun getStepCountImage(id: Int): Int {
        // The id is reduced modulo 30, so 31 picks the same image as 1. Remainders without their
        // own branch, including negative ones, get the else drawable.
        return when (id % 30) {
            0 -> R.drawable.step_count_img_406
            1 -> R.drawable.step_count_img_407
            2 -> R.drawable.step_count_img_408
            3 -> R.drawable.step_count_img_409
            4 -> R.drawable.step_count_img_410
            6 -> R.drawable.step_count_img_411
            7 -> R.drawable.step_count_img_412
            8 -> R.drawable.step_count_img_413
            9 -> R.drawable.step_count_img_414
            10 -> R.drawable.step_count_img_415
            11 -> R.drawable.step_count_img_416
            12 -> R.drawable.step_count_img_417
            13 -> R.drawable.step_count_img_418
            14 -> R.drawable.step_count_img_419
            15 -> R.drawable.step_count_img_420
            16 -> R.drawable.step_count_img_421
            17 -> R.drawable.step_count_img_422
            18 -> R.drawable.step_count_img_423
            19 -> R.drawable.step_count_img_424
            20 -> R.drawable.step_count_img_425
            21 -> R.drawable.step_count_img_426
            22 -> R.drawable.step_count_img_427
            23 -> R.drawable.step_count_img_428
            24 -> R.drawable.step_count_img_429
            25 -> R.drawable.step_count_img_430
            26 -> R.drawable.step_count_img_431
            27 -> R.drawable.step_count_img_432
            28 -> R.drawable.step_count_img_433
            29 -> R.drawable.step_count_img_434
            else -> R.drawable.step_count_img_435
        }
    }

    fun getRunningText(stepPlanId: Int): String {
        // Ids 1 through 7 map to running texts. Anything else yields an empty string.
        return when (stepPlanId) {
            1 -> StepApp.INSTANCE.getString(R.string.App_Running80)
            2 -> StepApp.INSTANCE.getString(R.string.App_Running81)
            3 -> StepApp.INSTANCE.getString(R.string.App_Running82)
            4 -> StepApp.INSTANCE.getString(R.string.App_Running83)
            5 -> StepApp.INSTANCE.getString(R.string.App_Running89)
            6 -> StepApp.INSTANCE.getString(R.string.App_Running90)
            7 -> StepApp.INSTANCE.getString(R.string.App_Running91)
            else -> ""
        }
    }
}
