/*
 * Animator update listener whose type picks the target. Type 0 feeds a splash activity's onTick
 * and, once progress reaches 100, launches resumeSplash and cancels the progress animator. Any
 * other type copies the animated value into a ProgressBar. The target must match the cast for its
 * type, because each cast runs outside any try block.
 */
package app.splash2

import android.animation.ValueAnimator
import android.view.KeyEvent
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.norbefen.ui.activity.SplashBaseActivity
import kotlinx.coroutines.launch

class SplashAnimatorListener(
    private val target: KeyEvent.Callback, private val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val activity = target as SplashBaseActivity
                // 0x64 is 100, so progress follows the animated value: 50 gives 50 / 100.0 * 100 =
                // 50.
                var progress = ((animation.animatedValue as Int) / 100.0 * 0x64).toInt()
                activity.onTick(progress)
                if (progress >= 0x64) {
                    activity.lifecycleScope.launch {
                        activity.resumeSplash()
                    }
                    activity.progressAnimator?.cancel()
                }
            }
            else -> {
                val bar = target as ProgressBar
                try {
                    bar.progress = animation.animatedValue.toString().toInt()
                } catch (e: Exception) {
                }
            }
        }
    }
}
