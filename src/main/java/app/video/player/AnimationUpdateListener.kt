/*
 * Updates a view on each animator frame, and the constructor's type picks which target and which
 * update apply. Type 0 treats the target as a VideoFragment: it keeps its seek views hidden and
 * fades its progress bar out as the Float value rises. Any other type scrolls a
 * BaseIndicatorTabLayout to the animated Int. The target's class must match the type, or the cast
 * throws.
 */
package app.video.player

import android.animation.ValueAnimator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.norbefen.business.video.ui.VideoFragment
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout

    class AnimationUpdateListener(val target: Any, val type: Int): ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (type) {
                0 -> {
                    val fragment = (target as VideoFragment)
                    val DEFAULT_POSITION = VideoFragment.DEFAULT_POSITION
                    val progress = animation.animatedValue as Float
                    fragment.binding?.run {
                        seekProgressBar.alpha = 0f
                        seekOverlayView.alpha = 0f
                        seekHintView.alpha = 0f
                        // The bar's alpha is the inverse of the progress, so at 0.25 the bar is at
                        // 0.75 alpha and at 1 it is fully transparent.
                        progressBar.alpha = 1f - progress
                    }
                }
                else -> {
                    (target as BaseIndicatorTabLayout).let {
                        val interpolator: FastOutSlowInInterpolator = BaseIndicatorTabLayout.a0
                        // The animator must produce Int values for this type, and each value
                        // becomes the horizontal scroll offset in pixels.
                        it.scrollTo(animation.animatedValue as Int, 0)
                    }
                }
            }
        }
    }
