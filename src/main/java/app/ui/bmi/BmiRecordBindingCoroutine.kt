/*
 * Computes BMI from a weight, shows it, and finds the first BMI level whose range contains it,
 * adding up the bar share and 2 dp gap of each level passed on the way. The matched level colours
 * the name label and the indicator and sets the label text. Positioning waits for a one-shot
 * pre-draw listener, so the bar and label widths are measured first. Nothing happens when the
 * binding is null or no level matches.
 */
package app.ui.bmi

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.OneShotPreDrawListener
import com.norbefen.ui.view.BMIRecordView
import com.norbefen.ui.viewmodel.HealthyModel
import dimens.dp
import kotlin.jvm.internal.Ref
import app.util.date.setTint
import app.step.StepMetrics

class BmiRecordBindingCoroutine(
    private val view: BMIRecordView,
    private val weightRef: Ref.FloatRef
) {
    fun bind() {
        view.binding?.let { binding ->
            val weight = weightRef.element
            val bmiResult = StepMetrics.calcBmi(weight)
            binding.tvBmi.text = bmiResult.toString()

            val currentLevel = Ref.ObjectRef<HealthyModel.BmiLevel?>()
            // Both refs are shared with BmiBarPositionRunnable, which reads the summed bar
            // fraction and the gap pixels.
            val currentBarPositionSum = Ref.FloatRef()
            val currentBarPositionSpaceCount = Ref.IntRef()

            for ((index, level) in view.model.bmiLevels.withIndex()) {
                val from = level.minBmi
                val to = level.maxBmi
                // A BMI above 55.9 matches OverWeight3 even outside its range, and the runnable
                // then places the indicator at that level's end.
                if (
                    (bmiResult <= to && from <= bmiResult) ||
                    (level == HealthyModel.BmiLevel.OverWeight3 && bmiResult > 55.9f)
                ) {
                    currentLevel.element = level
                    break
                } else {
                    // Share of the whole 0..55.9 BMI bar taken by each level before the match
                    currentBarPositionSum.element += (to - from) / 55.9f
                    // No gap is counted after the last level.
                    if (index != view.model.bmiLevels.size - 1) {
                        currentBarPositionSpaceCount.element += view.dp(2)
                    }
                }
            }

            currentLevel.element?.let { range ->
                val background = binding.tvBmiName.background as GradientDrawable
                background.setColor(
                    ColorStateList.valueOf(Color.parseColor(range.colorHex))
                )

                val levelColor = Color.parseColor(range.colorHex)
                binding.ivIndicator.setTint(levelColor)

                binding.tvBmiName.text = view.context.getString(range.levelNameResId)

                OneShotPreDrawListener.add(
                    binding.tvBmiName,
                    BmiBarPositionRunnable(
                        nameView = binding.tvBmiName,
                        bmi = bmiResult,
                        range = range,
                        matchedRef = currentLevel,
                        sumRef = currentBarPositionSum,
                        binding = binding,
                        offsetRef = currentBarPositionSpaceCount,
                        view = view
                    )
                )
            }
        }
    }
}
