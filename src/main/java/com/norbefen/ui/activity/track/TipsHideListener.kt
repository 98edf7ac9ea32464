/*
 * Hides the tips group when the animation it listens to ends. Both onAnimationEnd overloads hide
 * it, so the group ends up hidden whichever one is called, and hiding it twice changes nothing.
 */
package com.norbefen.ui.activity.track

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.view.isVisible
import com.norbefen.databinding.FragmentNorleZoBinding

class TipsHideListener(private val binding: FragmentNorleZoBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.groupTips.isVisible = false
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        binding.groupTips.isVisible = false
    }
}
