/*
 * Hides tvPre once the animator's value reaches 0.7. The animator must produce Float values, or
 * the cast throws ClassCastException. Nothing here shows the view again.
 */
package norlezo

import android.animation.ValueAnimator
import android.view.View
import com.norbefen.databinding.LayoutNorleZoPreBinding

class PreAnimationUpdateListener(private val binding: LayoutNorleZoPreBinding) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        if (animatedValue >= 0.7) {
            binding.tvPre.visibility = View.GONE
        }
    }
}
