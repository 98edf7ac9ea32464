/*
 * Shows a BMI card whose colored level bar is built in code, along with links to the BMI history
 * list and the BMI calculator. The bar segments come from model.bmiLevels, and each segment's
 * width is proportional to that level's BMI span out of 55.9. refresh hands the latest-weight
 * lookup to a coroutine on the IO dispatcher inside the caller's lifecycle scope.
 */
package com.norbefen.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import com.norbefen.databinding.LayoutBmiRecordBinding
import com.norbefen.ui.activity.bmi.BMICalculateActivity
import com.norbefen.ui.activity.bmi.BMIHistoryListActivity
import com.norbefen.ui.viewmodel.HealthyModel
import app.ext.AppScopes
import app.ext.click
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import dimens.dp

class BMIRecordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    val binding: LayoutBmiRecordBinding =
        LayoutBmiRecordBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Provides bmiLevels, which sets the order, colors and spans of the bar segments built in the
     * pre-draw block.
     */
    val model: HealthyModel = HealthyModel()

    /** Shows the BMI of the latest recorded weight (read off the main thread). */
    fun refresh(owner: androidx.lifecycle.LifecycleOwner) {
        // lifecycleScope cancels this job when the owner is destroyed, so the attach work does not
        // outlive the screen.
        owner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { app.ui.bmi.BmiRecordAttachCoroutine(this@BMIRecordView).attach() }
    }

    init {
        binding.tvMore.click {
            context.startActivity(Intent(context, BMIHistoryListActivity::class.java))
        }
        binding.tvCalculate.click {
            BMICalculateActivity.launch(0, context)
        }
        click {
            AppScopes.launch { }
        }

        // The listener runs once, just before the first draw, when the row's measured width is
        // known. Earlier, width would still be 0.
        binding.llProBmi.doOnPreDraw {
            val viewWidth = binding.llProBmi.width
            // 间隔2dp
            val space = dp(2)
            // The space taken by the gaps between segments is removed first. For example, a 300px
            // row at density 3 has 2dp = 6px gaps; with 4 levels that leaves 300 - 3*6 = 282px.
            val viewNeedWidth = viewWidth - (model.bmiLevels.size - 1) * space
            var hashCode = 0
            model.bmiLevels.forEachIndexed { index, bmiLevel ->

                val imgView = ImageView(context)
                // With that 282px, a level spanning 10 BMI units gets (10 / 55.9 * 282).toInt() =
                // 50px. The truncation is why the last segment takes the remainder.
                val lp =
                    ((bmiLevel.maxBmi - bmiLevel.minBmi) / 55.9f * (viewNeedWidth))
                        .toInt()
                // hashCode holds the widths already handed out. The last segment gets viewNeedWidth
                // minus that sum, not its own share.
                val surplusWidth = if (index == model.bmiLevels.size - 1) {
                    viewNeedWidth - hashCode
                } else {
                    lp
                }
                hashCode += surplusWidth
                // Every segment is 18dp tall.
                val lpParam = LinearLayout.LayoutParams(surplusWidth, imgView.dp(18))
                if (index != model.bmiLevels.size - 1) {
                    // Only segments before the last get a gap, which matches the (size - 1) gaps
                    // subtracted above.
                    lpParam.rightMargin = space
                }
                imgView.setBackgroundColor(Color.parseColor(bmiLevel.colorHex))
                binding.llProBmi.addView(imgView, lpParam)
            }
        }


    }
}
