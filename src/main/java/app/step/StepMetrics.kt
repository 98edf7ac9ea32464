/*
 * Derives figures from a step count and the user's stored body data: BMI, percent of goal,
 * progress tier and its image, distance in km or miles, calories, and a daily step goal. It also
 * maps weekday and month numbers to string resources. Most functions read height, weight or target
 * steps from AppPreferences at each call. Calories build on getDistanceKm, and the progress image
 * builds on getProgressLevel, which uses the rounded getPercent, so changing the rounding shifts
 * the tier boundaries.
 */
package app.step

import app.ext.roundHalfUp
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.viewmodel.HealthyModel
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 计步功能共享的计算公式与资源映射。
 */
object StepMetrics {

    enum class ProgressLevel { Low, Mid, High, Finish }

    // 键为 1 = 周一 … 7 = 周日
    val weekdayNameRes: Map<Int, Int> = mapOf(
        7 to R.string.step_count_Report_Week_Sunday,
        1 to R.string.step_count_Report_Week_Monday,
        2 to R.string.step_count_Report_Week_Tuesday,
        3 to R.string.step_count_Report_Week_Wednesday,
        4 to R.string.step_count_Report_Week_Thursday,
        5 to R.string.step_count_Report_Week_Friday,
        6 to R.string.step_count_Report_Week_Saturday,
    )

    /**
     * Keys run 1 to 12 because Calendar months start at zero, so callers must add 1 to a
     * Calendar.MONTH value before the lookup.
     */
    val monthNameRes: Map<Int, Int> = mapOf(
        Calendar.JANUARY + 1 to R.string.step_count_Report_Month_January,
        Calendar.FEBRUARY + 1 to R.string.step_count_Report_Month_February,
        Calendar.MARCH + 1 to R.string.step_count_Report_Month_March,
        Calendar.APRIL + 1 to R.string.step_count_Report_Month_April,
        Calendar.MAY + 1 to R.string.step_count_Report_Month_May,
        Calendar.JUNE + 1 to R.string.step_count_Report_Month_June,
        Calendar.JULY + 1 to R.string.step_count_Report_Month_July,
        Calendar.AUGUST + 1 to R.string.step_count_Report_Month_August,
        Calendar.SEPTEMBER + 1 to R.string.step_count_Report_Month_September,
        Calendar.OCTOBER + 1 to R.string.step_count_Report_Month_October,
        Calendar.NOVEMBER + 1 to R.string.step_count_Report_Month_November,
        Calendar.DECEMBER + 1 to R.string.step_count_Report_Month_December,
    )

    /**
     * Every ProgressLevel needs an entry here, because getProgressImageRes uses getValue, which
     * throws when a key is missing.
     */
    val levelImageRes: Map<ProgressLevel, Int> = mapOf(
        ProgressLevel.Low to R.drawable.step_count_img_351,
        ProgressLevel.Mid to R.drawable.step_count_img_352,
        ProgressLevel.High to R.drawable.step_count_img_353,
        ProgressLevel.Finish to R.drawable.step_count_img_350,
    )

    fun calcBmi(
        weight: Float,
        height: Float = AppPreferences.getHeightOrDefault(),
        scale: Int = 1,
    ): Float {
        // Height is in centimetres; for example, 170 cm and 65 kg give 65 / 2.89, which rounds to
        // 22.5 at scale 1.
        val meters = height / 100f
        return (weight / (meters * meters)).roundHalfUp(scale)
    }

    fun getProgressLevel(step: Int, goal: Int): ProgressLevel {
        val percent = getPercent(step, goal)
        // The percent arrives already rounded to one decimal, so 79.96 and 80.04 both become 80.0
        // and land in Mid, 80.05 becomes 80.1 and lands in High, and 100 or more is Finish.
        return when {
            percent < 50f -> ProgressLevel.Low
            percent in 50f..80f -> ProgressLevel.Mid
            percent > 80f && percent < 100f -> ProgressLevel.High
            else -> ProgressLevel.Finish
        }
    }

    fun getProgressImageRes(step: Int, goal: Int): Int {
        return levelImageRes.getValue(getProgressLevel(step, goal))
    }

    fun getPercent(step: Int, goal: Int): Float {
        // A goal of zero falls back to the stored target; for example, 4,500 steps against 6,000
        // give 75.0.
        val denominator = if (goal == 0) AppPreferences.targetSteps else goal
        return ((step / denominator.toFloat()) * 100f).roundHalfUp(1)
    }

    fun getDefaultPercent(step: Int): Float = getPercent(step, AppPreferences.targetSteps)

    fun getDistanceKm(step: Float): Float {
        // Step length is in centimetres, hence the division by 100,000; the default is 40% of
        // height, so 170 cm gives 68 cm and 10,000 steps give 6.8 km.
        val stepLen = MmkvHolder.getFloat("key_user_step_len", AppPreferences.getHeightOrDefault() * 0.40f)
        return (stepLen * step / 100000f).roundHalfUp(2)
    }

    fun getDistanceMiles(step: Float): Float {
        val stepLen = MmkvHolder.getFloat("key_user_step_len", AppPreferences.getHeightOrDefault() * 0.40f)
        // The same distance converted to miles; 6.8 km gives 4.23.
        return (stepLen * step / 100000f * 0.621371f).roundHalfUp(2)
    }

    fun getDistanceKm(step: Int): Float = getDistanceKm(step.toFloat())

    fun getDistanceMiles(step: Int): Float = getDistanceMiles(step.toFloat())

    fun getCalories(step: Int): Float = getCalories(step.toFloat())

    fun getCalories(step: Float): Float {
        val weight = AppPreferences.getWeightOrDefault()
        // Uses the already rounded kilometres; for example, 65 kg over 6.8 km gives 457.91.
        return (weight * getDistanceKm(step) * 1.036f).roundHalfUp(2)
    }

    fun calcMotionCalories(motionFunType: NorleZoActivity.MotionType2, distance: Float, pastTime: Long): Float {
        return when (motionFunType) {
            // Run and Walk ignore pastTime and use fixed per-distance factors.
            NorleZoActivity.MotionType2.Run -> AppPreferences.getWeightOrDefault().times(distance).times(1.036f).roundHalfUp(2)
            NorleZoActivity.MotionType2.Walk -> AppPreferences.getWeightOrDefault().times(distance).times(0.57f).roundHalfUp(2)
            else -> {
                // 速度单位：公里/小时
                val velocity = distance / (pastTime / TimeUnit.HOURS.toMillis(1).toFloat())
                val factor = when {
                    velocity < 16 || velocity.isNaN() ||
                        velocity.isInfinite() -> 0.14f
                    velocity < 19 -> 0.16f
                    velocity < 22 -> 0.18f
                    else -> 0.20f
                }
                AppPreferences.getWeightOrDefault().times(distance).times(factor).roundHalfUp(2)
            }
        }
    }

    fun formatNumber(num: Float): String {
        // Whole values print without a decimal part, so 12.0 gives "12" and 3.14159 gives "3.14".
        return if (num == num.toInt().toFloat()) {
            num.toInt().toString()
        } else {
            num.roundHalfUp(2).toString()
        }
    }

    fun getStepGoal(): Int {
        val bmi = calcBmi(AppPreferences.getWeightOrDefault())
        // BMI levels with ordinals 0 to 3 get a flat 7,000. Higher levels scale with BMI, so a BMI
        // of 30 gives about 13,416.
        return if (HealthyModel().findBmiLevel(bmi).ordinal <= 3) {
            7000
        } else {
            ((bmi / 55.9f) * 1000 / 0.04).toInt()
        }
    }
}
