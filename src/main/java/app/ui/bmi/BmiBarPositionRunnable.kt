package app.ui.bmi

import android.widget.TextView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.blankj.utilcode.util.ScreenUtils
import com.norbefen.databinding.LayoutBmiRecordBinding
import com.norbefen.ui.view.BMIRecordView
import com.norbefen.ui.viewmodel.HealthyModel
import dimens.dp
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class BmiBarPositionRunnable(
    private val nameView: TextView,
    private val bmi: Float,
    private val range: HealthyModel.BmiLevel,
    private val matchedRef: Ref.ObjectRef<HealthyModel.BmiLevel?>,
    private val sumRef: Ref.FloatRef,
    private val binding: LayoutBmiRecordBinding,
    private val offsetRef: Ref.IntRef,
    private val view: BMIRecordView
) : Runnable {

    /**
     * fraction is the fraction of the matched level that the BMI covers. A BMI above the level's
     * range puts the indicator at the level's end.
     */
    override fun run() {
        val fraction = if (bmi in range.minBmi..range.maxBmi) {
            // This is non-null because the runnable is only created after a level has matched.
            val target = matchedRef.element!!
            (bmi - range.minBmi) / (target.maxBmi - range.minBmi)
        } else {
            1f
        }

        val layoutWidth = binding.llProBmi.width

        // For example, a sum of 0.331, a level of 18.5..24.9 and a BMI of 22 give fraction≈0.547
        // and someSpace≈0.0626, so the position is about 0.394 of the bar width plus the gaps minus
        // 3 dp.
        val someSpace = (range.maxBmi - range.minBmi) / 55.9f * fraction
        val barPosition = (sumRef.element + someSpace) * layoutWidth +
            (offsetRef.element - view.dp(3))

        binding.ivIndicator.animate().translationX(barPosition)
        // Centres the label on the indicator.
        val startX = barPosition - (nameView.width / 2)

        // Keep the level name label inside the bar's start margin and the screen's end
        if (startX < 0 &&
            abs(startX) > binding.llProBmi.marginStart
        ) {
            val marginSpace = binding.llProBmi.marginStart
            nameView.animate().translationX(-(marginSpace - view.dp(2)).toFloat())
        } else {
            val endX = startX +
                binding.llProBmi.marginStart +
                nameView.width
            // When the label would run past the screen width, it is pulled back by the overflow plus a 6 dp
            // gap and the bar's end margin.
            if (endX > ScreenUtils.getScreenWidth()) {
                val diff = endX - ScreenUtils.getScreenWidth() + view.dp(6)
                val marginEnd = binding.llProBmi.marginEnd
                nameView.animate().translationX(startX - (diff + marginEnd))
            } else {
                nameView.animate().translationX(startX)
            }
        }
    }
}
