/*
 * Completes the lock-tip fade-out started by LockTipOkAction by hiding the tip root and the
 * control view's mask.
 */
package app.ui.bmi

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.norbefen.databinding.LayoutMotionLockTipsBinding
import com.norbefen.ui.view.FitnessControlView

/** Animator listener that hides the lock tips and the mask once the fade-out ends. */
class LockTipHideListener(
    private val binding: LayoutMotionLockTipsBinding,
    private val view: FitnessControlView,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.root.visibility = View.GONE
        view.binding.ivMask.visibility = View.GONE
    }

    /**
     * Both overloads hide the same views. The interface's default two-argument form calls the
     * one-argument form, so one end can run both; setting GONE twice has no further effect.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        binding.root.visibility = View.GONE
        view.binding.ivMask.visibility = View.GONE
    }
}
