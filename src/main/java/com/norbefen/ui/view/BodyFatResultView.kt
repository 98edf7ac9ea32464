/*
 * Shows one body-fat result: the estimated percentage, a level badge and a body-figure image.
 * bindResult does all of the work. It builds or takes a CalculateBean, gets the rate and level
 * from BodyFatCalculator, then picks the badge by level and the image by gender and rate. The
 * result is also left in bodyFatValue and bodyFatLevel, so callers can read the last bound values
 * afterwards.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.repository.BodyFatCalculator
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutBodyFatResultViewBinding
import com.norbefen.ui.viewmodel.HealthyModel
import app.prefs.AppPreferences

class BodyFatResultView(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    val binding: LayoutBodyFatResultViewBinding = LayoutBodyFatResultViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Level from the most recent bindResult. It stays DEFAULT_LEVEL (0) until bindResult is first
     * called.
     */
    var bodyFatLevel = DEFAULT_LEVEL
    var bodyFatValue = 0.0f


    fun bindResult(weightValue: Float, bean: HealthyModel.CalculateBean?) {
        // A null bean falls back to the profile in AppPreferences plus weightValue; the age is
        // counted from the stored birth time. When a bean is given, weightValue is ignored.
        val itemData = bean ?: HealthyModel.CalculateBean(
            gender = AppPreferences.userGender,
            beBornTime = AppPreferences.getBirthTime(),
            height = AppPreferences.getUserHeight(),
            weight = weightValue,
        )
        this.bodyFatValue = BodyFatCalculator.estimateBodyFatRate(itemData)
        // The float is printed as it is, with no rounding, e.g. 23.5f shows as "23.5%".
        binding.tvBodyFatValue.text = "${bodyFatValue}%"
        // The level is classified with the same itemData used for the estimate, so a given bean's
        // gender and age apply here too.
        bodyFatLevel = BodyFatCalculator.classifyBodyFatRate(bodyFatValue, itemData)
        val bodyFatLevelText = BodyFatCalculator.bodyFatRateLabel(bodyFatLevel)
        binding.tvBodyFatLevel.text = bodyFatLevelText
        // Levels 0, 1 and 2 each have their own badge. Any other level, including negative ones,
        // falls through to the last drawable.
        binding.tvBodyFatLevel.setBackgroundResource(
            when (bodyFatLevel) {
                0 -> R.drawable.step_count_img_813
                1 -> R.drawable.step_count_img_815
                2 -> R.drawable.step_count_img_814
                else -> R.drawable.step_count_img_816
            }
        )
        // The gender is read from itemData, not from preferences. Gender 1 uses 5-point steps from
        // 15 up to 50; every other value uses the thresholds 5, 8, 12, 15, 20, 25, 30 and 40.
        // Bounds are inclusive: 25.0 picks the ≤25 image and 25.1 picks the next one. For example,
        // 22.0 gives step_count_img_1261 for gender 1 and step_count_img_1255 otherwise.
        val bodyFatTarget =
            if (itemData.gender == 1)
                when {
                    bodyFatValue <= 15 -> R.mipmap.step_count_img_1259
                    bodyFatValue <= 20 -> R.mipmap.step_count_img_1260
                    bodyFatValue <= 25 -> R.mipmap.step_count_img_1261
                    bodyFatValue <= 30 -> R.mipmap.step_count_img_1262
                    bodyFatValue <= 35 -> R.mipmap.step_count_img_1263
                    bodyFatValue <= 40 -> R.mipmap.step_count_img_1264
                    bodyFatValue <= 45 -> R.mipmap.step_count_img_1265
                    bodyFatValue <= 50 -> R.mipmap.step_count_img_1266
                    else -> R.mipmap.step_count_img_1267
                }
            else
                when {
                    bodyFatValue <= 5 -> R.mipmap.step_count_img_1250
                    bodyFatValue <= 8 -> R.mipmap.step_count_img_1251
                    bodyFatValue <= 12 -> R.mipmap.step_count_img_1252
                    bodyFatValue <= 15 -> R.mipmap.step_count_img_1253
                    bodyFatValue <= 20 -> R.mipmap.step_count_img_1254
                    bodyFatValue <= 25 -> R.mipmap.step_count_img_1255
                    bodyFatValue <= 30 -> R.mipmap.step_count_img_1256
                    bodyFatValue <= 40 -> R.mipmap.step_count_img_1257
                    else -> R.mipmap.step_count_img_1258
                }
        binding.ivBodyFat.setImageResource(bodyFatTarget)
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
