/*
 * Animator listener that hides the ivMask view once its animation ends.
 */
package norlezo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.norbefen.databinding.LayoutNorleZoControlBinding

class HideMaskAnimatorListener(private val trackBinding: LayoutNorleZoControlBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        trackBinding.ivMask.visibility = View.GONE
    }

    /**
     * Both onAnimationEnd overloads set GONE, so the mask is hidden whichever variant is called;
     * setting GONE twice is harmless.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        trackBinding.ivMask.visibility = View.GONE
    }
}
