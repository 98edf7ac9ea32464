/*
 * Animator listener whose two end callbacks only pass through to the adapter defaults, so
 * attaching it adds no animation behavior of its own.
 */
package com.norbefen.ui.view.notice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
    }
}
