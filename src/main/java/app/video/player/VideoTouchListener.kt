/*
 * Handles touches for one of two targets, chosen by type. For type 0, an ACTION_DOWN on a
 * VideoFragment copies playback progress into the seek bar, runs a 300 ms fade-in of the seek
 * views and hides the current page's player controls. Any other type treats the target as a
 * PopupWindow and dismisses it on an outside touch.
 */
package app.video.player

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import com.norbefen.business.video.ui.VideoFragment

class VideoTouchListener(val target: Any, val type: Int): View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (type) {
                0 -> {
                    val fragment = (target as VideoFragment)
                    val DEFAULT_POSITION = VideoFragment.DEFAULT_POSITION
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        // The seek bar starts from the current playback progress, and falls back
                        // to 0 when the binding is gone.
                        fragment.binding?.seekProgressBar?.let { progressbar ->
                            val value = fragment.binding?.progressBar?.progress ?: 0
                            progressbar.progress = value
                        }
                        // The animator goes from 0 to 1, and VideoFadeListener turns each value
                        // straight into the alpha of the seek views.
                        val fadeOutAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 300
                            addUpdateListener(VideoFadeListener(fragment))
                        }
                        fadeOutAnim.start()

                        val pageFragment = fragment.getCurrentPageFragment()
                        pageFragment?.setPlayerControlsVisible(false)
                    } else if (event?.action == MotionEvent.ACTION_UP) {

                    }

                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs, and type 0 never reaches the popup code below.
                    return false
                }
            }
            (target as PopupWindow).let {
                // For the popup target, only ACTION_OUTSIDE is acted on, and every other action
                // falls through to return false.
                when (event?.action) {
                    MotionEvent.ACTION_OUTSIDE -> {
                        // 点击外部区域时关闭弹窗
                        it.dismiss()
                        // The outside touch is consumed once the popup has closed.
                        return true
                    }
                    else -> { }
                }
            }

            return false
        }
    }
