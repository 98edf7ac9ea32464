/*
 * Applies each animated integer to a view's height through its margin layout params, and hides the
 * view once a collapse reaches its target height.
 */
package app.util.date

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class HeightAnimatorListener(
    private val view: View,
    private val targetHeight: Int,
    private val initialHeight: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val height = animator.animatedValue.toString().toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = height

        // 关键点：如果高度达到目标值，并且目标值小于初始值（即收起），则隐藏视图
        if (height == targetHeight && targetHeight < initialHeight) {
            // Hiding needs an exact match with targetHeight, and an expanding animation never
            // hides the view.
            view.visibility = View.GONE
        }
        view.layoutParams = layoutParams
    }
}
