/*
 * Animator listener whose only work is running an optional callback at animation end; other events
 * are ignored.
 */
package app.ui.widget

import android.animation.Animator

class AnimatorEndCallbackListener(
    private val callback: (() -> Unit)?,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = Unit

    /**
     * A cancelled animation also arrives here.
     */
    override fun onAnimationEnd(animator: Animator) {
        callback?.invoke()
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit
}
