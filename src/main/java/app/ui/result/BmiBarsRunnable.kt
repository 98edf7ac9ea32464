/*
 * Draws the BMI scale as one coloured 18dp-high ImageView per level in viewModel.bmiLevels, each
 * sized by its share of the row width, then calls updateBmiLevel.
 */
package app.ui.result

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import dimens.DensityUtils

class BmiBarsRunnable(
    private val view: LinearLayout,
    private val activity: BMICalculateResultActivity
) : Runnable {
    override fun run() {
        val width = view.width
        val margin = DensityUtils.dpToPx(2, activity)
        // Subtracts 2dp for each bar. That matches the 1dp left and 1dp right
        // margins each bar gets.
        val availableWidth = width - activity.viewModel.bmiLevels.size * margin
        activity.viewModel.bmiLevels.forEach { level ->
            val progressView = ImageView(activity)
            // A level's width is its BMI span divided by 55.9, times the width left after margins.
            // For example, span 6.5 with 1000px available gives about 116px.
            val progress =
                (availableWidth * (((level.maxBmi - level.minBmi) / 55.9f))).toInt()
            val layoutParams = LinearLayout.LayoutParams(
                progress,
                DensityUtils.viewDpToPx(progressView, 18)
            )
            layoutParams.rightMargin = DensityUtils.viewDpToPx(progressView, 1)
            layoutParams.leftMargin = DensityUtils.viewDpToPx(progressView, 1)
            // Color.parseColor throws IllegalArgumentException if colorHex is not a valid colour
            // string.
            progressView.setBackgroundColor(Color.parseColor(level.colorHex))
            activity.binding.layoutHealthyBmi.llProBmi.addView(progressView, layoutParams)
        }
        // Runs only after every bar has been added.
        BMICalculateResultActivity.updateBmiLevel(activity)
    }
}
