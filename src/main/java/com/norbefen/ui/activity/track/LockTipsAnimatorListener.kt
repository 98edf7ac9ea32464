/*
 * Cleans up once the lock-tips fade-out ends by hiding the tips layout and the dimming mask over
 * the controls.
 */
package com.norbefen.ui.activity.track

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutMotionLockTipsBinding

class LockTipsAnimatorListener(
    private val binding: LayoutMotionLockTipsBinding,
    private val fragment: NorleZoFragment
) : AnimatorListenerAdapter() {

    /**
     * Both onAnimationEnd overloads run the same cleanup, so it happens whichever overload the
     * platform calls.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.root.visibility = View.GONE
        fragment.mViewBind.viewControl.apply {
            ivMask.visibility = View.GONE
            // The mask is left transparent here; startMotionCoroutine sets its half-transparent
            // colour again before it fades the mask in.
            ivMask.setBackgroundColor(fragment.requireActivity().getColor(R.color.transparent))
        }
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        binding.root.visibility = View.GONE
        fragment.mViewBind.viewControl.apply {
            ivMask.visibility = View.GONE
            ivMask.setBackgroundColor(fragment.requireActivity().getColor(R.color.transparent))
        }
    }
}
