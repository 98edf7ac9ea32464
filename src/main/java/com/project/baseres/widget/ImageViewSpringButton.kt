/*
 * Scales an AppCompatImageView to 0.9 on press or focus and springs it back on release or focus
 * loss, doing nothing while the view is disabled. setPressed and the final onFocusChanged both go
 * to setTint. A press cancels the view animator and any animationSet, then runs a 150 ms
 * scale-down whose end callbacks clear animating through setRunning. Release posts
 * ViewAnimations.springScaleToOne after 80 ms if animating is still true, else at once.
 */
package com.project.baseres.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.date.ViewAnimations

open class ImageViewSpringButton(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {
    private val pressedScale = .9f
    private var animating = false
    /**
     * Assigned from outside; a press cancels it, so its animation stops before the scale-down
     * starts.
     */
    var animationSet: AnimatorSet? = null

    private fun setTint(pressed: Boolean) {
        // While disabled, neither press nor release changes the scale.
        if (!isEnabled) return
        val animator = animate()
        if (pressed) {
            animator.cancel()
            animationSet?.cancel()
            animating = true
            animate().setDuration(150)
                .scaleX(pressedScale)
                .scaleY(pressedScale).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        super.onAnimationEnd(animation, isReverse)
                        setRunning(false)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setRunning(false)
                    }
                }).start()
        } else {
            // Give a running press-in animation time before springing back.
            postDelayed({ ViewAnimations.springScaleToOne(this) }, if (animating) 80 else 0)
        }
    }

    fun setRunning(state: Boolean) {
        animating = state
    }

    final override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        setTint(gainFocus)
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        setTint(pressed)
    }
}
