/*
 * Estimates a body-fat percentage from weight, height, age and gender code, sorts it into one of
 * four bands, and maps a band to a localized label. Callers feed the estimate and the same bean
 * into classifyBodyFatRate, then pass the band to bodyFatRateLabel; both steps derive age
 * identically, so they agree on it.
 */
package app.repository

import com.blankj.utilcode.util.Utils
import app.step.StepMetrics
import clock.Clock2
import app.util.date.DateUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.viewmodel.HealthyModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

object BodyFatCalculator {

    fun estimateBodyFatRate(calculateBean: HealthyModel.CalculateBean): Float {
        // Uses the stored age when present; otherwise counts whole years from the birth timestamp
        // to the time given by Clock2.
        val curAge = calculateBean.age ?: DateUtils.yearsBetween(
            Date(calculateBean.beBornTime),
            Date(Clock2.currentTimeMillis())
        )
        val curWeight = calculateBean.weight
        val curHeight = calculateBean.height
        val gender = calculateBean.gender
        return StepMetrics.run {
            val heightInMeters = curHeight / 100
            // Computes 1.2 × weight / height² + 0.23 × age, less 5.4 for gender 1 and 16.2 for any
            // other value; e.g. weight 70, 1.75 m and age 30 give 27.43 + 6.9 − 5.4 = 28.93,
            // rounded below to 28.9.
            val bodyFatRate = 1.2f.toDouble().times(curWeight.toDouble() / (heightInMeters * heightInMeters)).plus(
                0.23 * curAge
            ).minus(
                if (gender == 1) 5.4 else 16.2
            )
            var rounded = 0.0
            try {
                rounded = BigDecimal(bodyFatRate).setScale(1, RoundingMode.HALF_UP).toDouble()
            } catch (e: Exception) {
                // keeps 0.0 when the value cannot be rounded (e.g. NaN or infinity)
            }
            rounded.toFloat()
        }
    }

    /**
     * Returns 0 below the lowest bound, 2 for the next range, 1 for the range above and 3 beyond;
     * bounds are exclusive, so a rate equal to one moves up. Age bands are up to 39, 40–59 and
     * 60+. E.g. 28.9, gender 1, age 30 passes < 35 and yields 2.
     */
    fun classifyBodyFatRate(bodyFatRate: Float, calculateBean: HealthyModel.CalculateBean): Int {
        val curAge = calculateBean.age ?: DateUtils.yearsBetween(
            Date(calculateBean.beBornTime),
            Date(Clock2.currentTimeMillis())
        )
        if (calculateBean.gender != 1) {
            if (curAge <= 39) {
                when {
                    bodyFatRate < 11 -> return 0
                    bodyFatRate < 22 -> return 2
                    bodyFatRate < 27 -> return 1
                    else -> return 3
                }
            } else if (curAge <= 59) {
                when {
                    bodyFatRate < 12 -> return 0
                    bodyFatRate < 23 -> return 2
                    bodyFatRate < 28 -> return 1
                    else -> return 3
                }
            } else {
                when {
                    bodyFatRate < 14 -> return 0
                    bodyFatRate < 25 -> return 2
                    bodyFatRate < 30 -> return 1
                    else -> return 3
                }
            }
        } else {
            if (curAge <= 39) {
                when {
                    bodyFatRate < 21 -> return 0
                    bodyFatRate < 35 -> return 2
                    bodyFatRate < 40 -> return 1
                    else -> return 3
                }
            } else if (curAge <= 59) {
                when {
                    bodyFatRate < 22 -> return 0
                    bodyFatRate < 36 -> return 2
                    bodyFatRate < 41 -> return 1
                    else -> return 3
                }
            } else {
                when {
                    bodyFatRate < 23 -> return 0
                    bodyFatRate < 37 -> return 2
                    bodyFatRate < 42 -> return 1
                    else -> return 3
                }
            }
        }
    }

    /**
     * Any value outside 0 to 2, negatives included, gets the last label; note that band 1 maps to
     * App_BodyFatRate03 and band 2 to App_BodyFatRate02.
     */
    fun bodyFatRateLabel(classification: Int): String {
        return when (classification) {
            0 -> Utils.getApp().getString(R.string.App_train_Hint33)
            1 -> Utils.getApp().getString(R.string.App_BodyFatRate03)
            2 -> Utils.getApp().getString(R.string.App_BodyFatRate02)
            else -> Utils.getApp().getString(R.string.App_BodyFatRate04)
        }
    }
}
