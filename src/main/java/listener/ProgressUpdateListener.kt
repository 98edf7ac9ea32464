package listener

import android.animation.ValueAnimator
import com.norbefen.ui.widget.customized.ProgressPointView

/**
 * Moves the point view's bar with the animation. On a forward move the points are updated
 * ([function]) once the bar reaches [to].
 */
class ProgressUpdateListener(
    private val view: ProgressPointView,
    private val to: Int,
    private val forward: Boolean,
    private val function: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.binding.progressBar.progress = value
        if (forward && value == to) {
            function.invoke()
        }
    }
}
