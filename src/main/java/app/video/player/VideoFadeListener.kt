/*
 * Fades a VideoFragment's seek views in as the animated Float goes from 0 to 1 and hides the
 * regular progress bar at once. This is the reverse of type 0 in AnimationUpdateListener, and
 * nothing happens once the binding is null.
 */
package app.video.player

import android.animation.ValueAnimator
import com.norbefen.business.video.ui.VideoFragment

    class VideoFadeListener(val fragment: VideoFragment): ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val DEFAULT_POSITION = VideoFragment.DEFAULT_POSITION
            val progress = animation.animatedValue as Float
            fragment.binding?.run {
                seekProgressBar.alpha = progress
                seekOverlayView.alpha = progress
                seekHintView.alpha = progress
                progressBar.alpha = 0f
            }
        }
    }
