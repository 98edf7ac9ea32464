/*
 * Makes a CardView shrink to 0.9 scale while pressed or focused and spring back on release or
 * focus loss. setPressed and onFocusChanged both feed setTint, which runs a 150 ms scale-down and
 * marks it running; the animator's end callbacks clear that mark through setRunning. On release,
 * ViewAnimations.springScaleToOne is posted 80 ms late if the scale-down is still marked running,
 * else at once.
 */
package com.project.baseres.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.util.date.ViewAnimations

class CardSpringButton(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {
    private val pressedScale = .9f
    private var animating = false


    private fun setTint(pressed: Boolean) {
        val animator = animate()
        if (pressed) {
            // Cancelling first lets any end callback from the interrupted animation clear the flag
            // before it is set true again.
            animator.cancel()
            animating = true
            animate().setDuration(150)
                .scaleX(pressedScale)
                .scaleY(pressedScale).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        super.onAnimationEnd(animation, isReverse)
                        setRunning(false)
                    }

                    // Both end overloads clear the flag, whichever one gets called.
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

    override fun onFocusChanged(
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
