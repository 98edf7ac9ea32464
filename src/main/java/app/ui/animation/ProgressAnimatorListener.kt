/*
 * Copies each animated Int into the owner's current progress and forwards it to the owner's
 * listener when notifying is enabled. Once progress reaches 100 or more, it runs the end action
 * and cancels the animator.
 */
package app.ui.animation

import android.animation.ValueAnimator

class ProgressAnimatorListener(
    private val owner: SignalAnalyzer,
    private val endAction: () -> Unit,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        owner.currentProgress = valueAnimator.animatedValue as Int
        val progress = owner.currentProgress
        if (owner.notifyEnabled) {
            val listener = owner.listener
            if (listener != null) {
                listener.onProgress(progress)
            }
        }

        if (owner.currentProgress >= 100) {
            endAction()
            animator.cancel()
        }
    }
}
