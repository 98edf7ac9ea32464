/*
 * On each animation frame, shows the animated step count, its percent of the target and a matching
 * progress bar value.
 */
package app.ui.widget

import android.animation.ValueAnimator
import app.step.StepMetrics
import com.norbefen.step.ui.widget.DayStepsInfoView

class DayStepsInfoAnimatorListener(
    private val view: DayStepsInfoView,
    private val target: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animated value must be an Int, as from ValueAnimator.ofInt; any other type makes the
        // casts below throw.
        view.binding.stepsText.text = animator.animatedValue.toString()
        view.binding.percentText.text = "${StepMetrics.getPercent(animator.animatedValue as Int, target)}%"
        view.binding.progressBar.progress = StepMetrics.getPercent(animator.animatedValue as Int, target).toInt()
    }
}
