/*
 * Forwards each frame of a ValueAnimator to one target, with kind choosing the receiver; every
 * kind above 2 treats target as an AnimatedView.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator

import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.kwai.network.alliance.pm

import we.AnimatedView

class b_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
            1 -> pm.a(target as pm, animation)
            2 -> (target as ValueAnimator.AnimatorUpdateListener)?.onAnimationUpdate(animation)
            else -> {
                val view: AnimatedView = target as AnimatedView
                // The animated value must be a Float, so the animator has to be float-valued; the
                // redraw is scheduled for the next frame.
                view.progress = animation.animatedValue as Float
                view.postInvalidateOnAnimation()
            }
        }
    }
}
