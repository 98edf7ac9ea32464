/*
 * Bridges YouTube player events for one short-video page into its VideoPageFragment and that
 * fragment's pageListener. Each callback writes player facts into the fragment (position,
 * duration, state, player handle) and updates the cover and error views. onReady stores the player
 * and cues the video only for the current page on the video tab. onVideoDuration turns on
 * autoPlay, after which position ticks are forwarded as seek updates. Entering PLAYING also logs
 * the load time and saves the video record in the background.
 */
package app.video.player

import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as YouTubePlayerAdapter
import com.norbefen.business.video.ui.VideoPageFragment
import com.norbefen.databinding.FragmentVideoPageBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import logging.Logger
import app.analytics.EventReporter
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerApi
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import app.video.coroutines.InsertOrUpdateWithCheckRequest

class VideoPageListener(
    private val fragment: VideoPageFragment,
    private val binding: FragmentVideoPageBinding
) : YouTubePlayerAdapter() {
    /**
     * Runs on each position tick. Progress goes to pageListener only while autoPlay is true;
     * playProgress holds the duration, so a playProgress of 0 sends false as the has-duration
     * flag.
     */
    override fun onCurrentSecond(youTubePlayer: PlayerApi, second: Float) {
        fragment.playTime = second
        if (fragment.autoPlay) {
            fragment.pageListener?.onSeek(
                fragment.pagePos,
                fragment.playProgress > 0,
                second,
                fragment.playProgress
            )
        }
    }

    override fun onStateChange(youTubePlayer: PlayerApi, state: PlayerState) {
        Logger.log(Log.ASSERT, "VideoPage============onStateChange==pagePos:${fragment.pagePos}==state:$state", null, false)
        fragment.playerState = state
        when (state) {
            PlayerState.UNSTARTED -> {
                // UNSTARTED marks the start of loading: the timestamp is kept for the load-time
                // event in PLAYING, and the cover is shown fully opaque.
                fragment.recordTime = Clock2.now()
                binding.ivCover.alpha = 1f
                binding.ivCover.visibility = View.VISIBLE
            }

            PlayerState.PLAYING -> {
                fragment.pageListener?.onReset()
                // The cover fades out over 300 ms and only then is set gone; if it is already
                // hidden, nothing runs.
                if (binding.ivCover.isVisible) {
                    binding.ivCover.animate()
                        .alpha(0f)
                        .setDuration(300L)
                        .withEndAction {
                            binding.ivCover.isGone = true
                        }
                        .start()
                }
                if (binding.llError.isVisible) {
                    binding.llError.isGone = true
                }
                // recordTime > 0 means a load started since the last report. It is zeroed after
                // logging, so resuming after a pause logs nothing. E.g. UNSTARTED at 1000 and
                // PLAYING at 3500 log Times 2500 in Clock2's units.
                if (fragment.recordTime > 0) {
                    EventReporter.logEvent(
                        "ShortsLoading_Time", "Shorts_id" to fragment.videoBean.videoId,
                        "Times" to (Clock2.now() - fragment.recordTime).toString()
                    )
                    fragment.recordTime = 0L
                }
                // Runs on the IO dispatcher in the view model's scope, so it is cancelled with
                // that view model; it runs on every move into PLAYING, including a resume.
                fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    InsertOrUpdateWithCheckRequest.InsertOrUpdateWithCheckRequest(fragment.videoBean)
                }
            }

            // pageListener.onPlay is called on BUFFERING, while PLAYING calls onReset instead.
            PlayerState.BUFFERING -> {
                fragment.pageListener?.onPlay()
            }

            PlayerState.PAUSED -> {}

            // Clears the stored position and rewinds the player to the start.
            PlayerState.ENDED -> {
                fragment.playTime = 0f
                fragment.youTubePlayer?.seekTo(0f)
            }

            else -> {}
        }
    }

    override fun onReady(youTubePlayer: PlayerApi) {
        Logger.log(Log.ASSERT, "VideoPage============onReady==pagePos:${fragment.pagePos}", null, false)
        // Only the page at pageListener's current index, on the video tab, cues its video at 0
        // seconds; a missing pageListener counts as index 0.
        if (MainBaseActivity.currentTab == MainBaseActivity.Tab.VIDEO) {
            if ((fragment.pageListener?.getCurrentIndex() ?: 0) == fragment.pagePos) {
                youTubePlayer.cueVideo(fragment.videoBean.srcVideoId, 0f)
            }
        }
        // Stored whether or not the video was cued.
        fragment.youTubePlayer = youTubePlayer
    }

    override fun onVideoDuration(youTubePlayer: PlayerApi, duration: Float) {
        fragment.playProgress = duration
        // If autoPlay is still false here, it becomes true only after this check, so this report
        // is not forwarded, while later ticks and durations are.
        if (fragment.autoPlay) {
            fragment.pageListener?.onSeek(
                fragment.pagePos,
                duration > 0,
                fragment.playTime,
                duration
            )
        }
        fragment.autoPlay = true
    }

    /**
     * On any player error, logs the error name, shows the error view and sends pageListener a zero
     * position and duration with no-duration flag, then resets and pauses it. PLAYING hides the
     * error view again.
     */
    override fun onError(youTubePlayer: PlayerApi, error: PlayerError) {
        Logger.log(Log.ASSERT, "VideoPage============onError==pagePos:${fragment.pagePos}==errorCode:${error.name}", null, false)
        EventReporter.logEvent(
            "ShortsLoading_Failed",
            "Shorts_id" to fragment.videoBean.videoId,
            "code" to error.name
        )
        binding.llError.isVisible = true
        fragment.pageListener?.onSeek(fragment.pagePos, false, 0f, 0f)
        fragment.pageListener?.onReset()
        fragment.pageListener?.onPause2()
    }

}
