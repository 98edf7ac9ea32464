/*
 * Animation end listener that keeps a BaseDialogFragment but ignores every callback argument, so
 * attaching it changes nothing when an animation ends.
 */
package ui.observer

import androidx.dynamicanimation.animation.DynamicAnimation
import com.frame.work.base.fragment.BaseDialogFragment

class DialogDismissListener(
    val fragment: BaseDialogFragment
) : DynamicAnimation.OnAnimationEndListener {

    override fun onAnimationEnd(
        animation: DynamicAnimation<out DynamicAnimation<*>>?,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        // Nothing is done when the animation ends.
    }


}
