/*
 * Shows one short-video page inside a parent pager. It parses a VideoInfo from the fragment
 * arguments, wires a YouTube player view with cover, author, like, follow and more-actions
 * controls, and on each resume either plays the clip or first shows an interstitial ad. Like and
 * follow changes are posted on the application-scoped EventBusCore and also received from it, so
 * every page showing the same video or media updates its own videoBean and views. videoMediaModel
 * and videoBean are lateinit and assigned in initView, so initObservers, onResume and the click
 * handlers rely on initView having run first. youTubePlayer, playerState, playTime and
 * playProgress are read here but never assigned inside this class.
 */
package com.norbefen.business.video.ui

import ad.callback.AdListener2
import ad.control.AdControl
import app.analytics.EventReporter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.util.date.springScale
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.gson.reflect.TypeToken
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.business.video.viewmodel.VideoMediaModel
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.FragmentVideoPageBinding
import com.norbefen.ui.base.BaseFragment
import event.VideoLikeEvent
import event.BlackEvent
import event.FollowEvent
import app.ext.bind
import kotlinx.coroutines.Dispatchers
import logging.Logger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerApi
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import poly.ad.model.Platform
import clock.Clock2
import video.VideoRepository
import app.video.player.EllipsizeContentRunnable
import app.video.player.VideoActionListener
import app.video.player.VideoPageListener

/**
 * @FileName:com.norbefen.business.video.ui.VideoPageFragment
 */
class VideoPageFragment : BaseFragment<VideoModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Index of this page in the parent's pager, read from KEY_PAGE_POS and passed to onSeek.
     */
    var pagePos: Int = 0
    /**
     * Stays null unless the parent fragment implements VideoActionListener, and then onSeek and
     * onUrlChanged are skipped.
     */
    var pageListener: VideoActionListener? = null
    /**
     * While null, togglePlay and onPause leave playback and the play icon untouched.
     */
    var youTubePlayer: PlayerApi? = null
    /**
     * Position handed to seekTo when togglePlay resumes a paused, ended or cued video.
     */
    var playTime: Float = 0f
    /**
     * Starts as UNSTARTED, so the first togglePlay cues the video rather than seeking and playing.
     */
    var playerState: PlayerState = PlayerState.UNSTARTED
    var pendingFlag = false
    /**
     * A value above zero tells onSeek that this page has already made progress.
     */
    var playProgress: Float = 0f
    lateinit var videoMediaModel: VideoMediaModel

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED; used to open VideoMediaHomeActivity.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

            }
        }

    /**
     * Clock2 time of the last onResume; zero means no view session is open, so onPause reports
     * each session at most once.
     */
    var lastResumeTime: Long = 0

    var recordTime: Long = 0

    var isFirstLoad = true

    var autoPlay = false

    var isTracking = false

    override fun initObservers() {
        videoMediaModel.run {
            // Shows the toast only for true, but always posts FollowEvent with flag 1 for true and
            // 0 for false, so pages for this media, this one included, sync followFlag.
            followResultLiveData.observe(this@VideoPageFragment) {
                if (it) {
                    ToastUtils.showShort(resources.getString(R.string.App_Video_text32))
                }
                (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                    FollowEvent(videoBean.mediaId, if (it) 1 else 0),
                    FollowEvent::class.java.name
                )
            }
            reportResultLiveData.observe(this@VideoPageFragment) {
                // The pair holds the report reason and a success flag; only a successful BLACK
                // report posts BlackEvent, and every other case posts nothing.
                if (it.second && it.first == VideoRepository.ReportReason.BLACK) {
                    //拉黑事件
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        BlackEvent(videoBean.mediaId, 1),
                        BlackEvent::class.java.name
                    )
                }
            }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            FollowEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: FollowEvent ->
            Logger.log(
                7,
                "VideoMediaFollowEvent============" + (event.mediaId == videoBean.mediaId) + "==videoBean.followFlag:" + videoBean.followFlag + "===followFlag:" + event.flag,
                null,
                false
            )
            // Comparing flags first skips redundant view updates; the follow button is shown only
            // while followFlag is 0.
            if (event.mediaId == videoBean.mediaId) {
                if (videoBean.followFlag != event.flag) {
                    videoBean.followFlag = event.flag
                    binding?.tvFollow?.isVisible = videoBean.followFlag == 0
                }
            }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            VideoLikeEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: VideoLikeEvent ->
            if (event.videoId == videoBean.videoId) {
                // Flag and count are copied from the event, so the page that posted it receives
                // the same values back and refreshes its icon here.
                videoBean.likeFlag = event.likeFlag
                videoBean.likeCount = event.likeCount
                updateLikeState()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws IllegalStateException when the fragment is attached
        // directly to an activity, so this page must be a child fragment.
        val parentFragment = requireParentFragment()
        if (parentFragment is VideoActionListener) {
            pageListener = parentFragment
        }
    }

    var binding: FragmentVideoPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is non-null only between onCreateView and onDestroyView, which is why every view
        // access uses safe calls.
        binding = FragmentVideoPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed before release so the lifecycle no longer calls into a released
        // player view.
        binding?.viewYtPlayer?.let {
            lifecycle.removeObserver(it)
            it.release()
        }
        binding = null
    }

    override fun onPause() {
        super.onPause()
        Logger.log(7, "VideoPage============onPause==pagePos:" + pagePos, null, false)
        // Pauses the player and shows the play icon so a later tap on the mask resumes playback.
        youTubePlayer?.run {
            pause()
            binding?.ivPlay?.isVisible = true
        }
        if (lastResumeTime > 0) {
            // Reports elapsed Clock2 time since onResume; for example, a resume at 1000 and a
            // pause at 6000 send Times "5000".
            EventReporter.logEvent2(
                "ShortsView_Time", Pair("Shorts_id", videoBean.videoId), Pair(
                    "Times", (Clock2.now() - lastResumeTime).toString()
                )
            )
            lastResumeTime = 0
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.log(
            7,
            "VideoPage============onResume==pagePos:" + pagePos + "======State:" + playerState + "===YTPlayer是否空:" + (youTubePlayer == null),
            null,
            false
        )

        EventReporter.logSimpleEvent("Shorts_Show")
        // Tells the parent which page resumed, whether playProgress is above zero, and the saved
        // time and progress.
        pageListener?.onSeek(
            pagePos, playProgress > 0, playTime, playProgress
        )
        lastResumeTime = Clock2.now()
        // A non-zero adPos shows an interstitial keyed by it (adPos 3 gives "VideoList_3"), and
        // playback waits until the ad closes or fails to show.
        if (videoBean.adPos != 0) {
            AdControl.showInter(hostActivity,
                "VideoList_${videoBean.adPos}",
                object : AdListener2() {
                    override fun onAdClosed() {
                        togglePlay()
                    }

                    override fun onAdShowFailed(code: Boolean) {
                        togglePlay()
                    }

                    override fun onAdShown(
                        platform: Platform, adId: String, duration: Double
                    ) {
                        super.onAdShown(platform, adId, duration)
                        pageListener?.onUrlChanged(videoBean.videoId)
                        // Clearing adPos makes the next resume play directly instead of showing
                        // the ad again.
                        videoBean.adPos = 0
                    }
                },
                true)
        } else {
            togglePlay()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.log(7, "VideoPage============onStop==pagePos:" + pagePos, null, false)
        // Restores the cover fully opaque and visible so a returning page shows the cover image.
        binding?.ivCover?.alpha = 1f
        binding?.ivCover?.isVisible = true
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        videoMediaModel = ViewModelProvider(this).get(VideoMediaModel::class.java)
        val jsonData = arguments?.getString("KEY_DATA")
        pagePos = arguments?.getInt("KEY_PAGE_POS", 0) ?: 0
        videoBean = GsonUtils.getGson().fromJson<VideoInfo>(
            jsonData,
            object : TypeToken<VideoInfo>() {}.type
        )
        Logger.log(
            7,
            "VideoPage============pagePos:" + pagePos + "===videoId:" + videoBean.videoId + "===url:" + videoBean.url,
            null,
            false
        )
        binding?.run {
            // Lets the player view follow this fragment's lifecycle; the observer is removed again
            // in onDestroyView.
            lifecycle.addObserver(viewYtPlayer)
            viewYtPlayer.initialize(VideoPageListener(this@VideoPageFragment, this@run))
            hostActivity.let {
                Glide.with(it).load(
                    videoBean.mediaIcon
                ).into(ivMedia)
                Glide.with(it).load(
                    videoBean.coverImgUrl
                ).into(ivCover)
            }
            tvMediaName.text = videoBean.mediaName
            tvFollow.isVisible = videoBean.followFlag == 0
            updateLikeState()
            // With null content the text view is left unchanged and no ellipsizing runs.
            videoBean.content?.run {
                tvContent.text = this
                // OneShotPreDrawListener runs EllipsizeContentRunnable once, just before the next
                // draw, when tvContent has been laid out.
                OneShotPreDrawListener.add(
                    tvContent,
                    EllipsizeContentRunnable(tvContent, binding!!, this, this@VideoPageFragment)
                )
            }

            viewMask.bind {
                // A visible play icon means playback is stopped, so the tap resumes; otherwise the
                // tap pauses, shows the icon and animates it.
                if (ivPlay.isVisible) {
                    togglePlay()
                } else {
                    youTubePlayer?.run {
                        pause()
                        binding?.ivPlay?.isVisible = true
                    }
                    binding?.run {
                        ivPlay.springScale(0.3f, 0.3f, 1f)
                    }
                }

            }
            ivLike.bind {
                EventReporter.logSimpleEvent("Shorts_Like_Click")

                ivLike.springScale(0.3f, 0.3f, 1f)
                // Unliked: calls like with 0, sets likeFlag to 1 and adds one, so a count of 9
                // becomes 10 and the posted event carries 10.
                if (videoBean.likeFlag == 0) {
                    //点赞
                    viewModel.like(videoBean.videoId, 0)
                    videoBean.likeFlag = 1
                    // There is no updateLikeState call in this handler. The icon and count refresh
                    // through the VideoLikeEvent subscriber in observeViewModel, which also updates
                    // other pages showing the same videoId.
                    videoBean.likeCount = videoBean.likeCount + 1
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        VideoLikeEvent(
                            videoBean.videoId, 1, videoBean.likeCount
                        ),
                        VideoLikeEvent::class.java.name
                    )
                } else {
                    //取消点赞
                    viewModel.like(videoBean.videoId, 1)
                    videoBean.likeFlag = 0
                    // The count can drop below zero; updateLikeState then shows the
                    // App_Video_text33 string instead of a number.
                    videoBean.likeCount = videoBean.likeCount - 1
                    (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                        VideoLikeEvent(
                            videoBean.videoId, 0, videoBean.likeCount
                        ),
                        VideoLikeEvent::class.java.name
                    )
                }
            }
            tvFollow.bind {
                // Passes true when the media is not yet followed; the outcome arrives through
                // followResultLiveData.
                videoMediaModel.requestVideoFollow(
                    videoBean.mediaId, videoBean.followFlag == 0
                )
            }
            ivMore.bind {
                EventReporter.logSimpleEvent("Shorts_BelowMore_Click")
                // The chosen option is handled by VideoPageFunListener, which holds this fragment.
                VideoFunDialog(
                    arrayListOf(
                        VideoFun.NoInterested, VideoFun.Black, VideoFun.Report, VideoFun.Other
                    ), VideoPageFunListener(this@VideoPageFragment)
                ).showDialog(parentFragmentManager)
            }
            ivMedia.bind {
                EventReporter.logSimpleEvent("Shorts_Avatar_Name_Click")
                // Opens the media's home page through launcher so a result can be delivered back.
                VideoMediaHomeActivity.launch(
                    hostActivity,
                    launcher,
                    videoBean.mediaId
                )
            }
        }
    }

    /**
     * Tints the like icon white when likeFlag is 0 and a fixed colour otherwise, then shows
     * App_Video_text33 for a count of zero or less and the formatted count otherwise.
     */
    fun updateLikeState() {
        binding?.run {
            if (videoBean.likeFlag == 0) {//显示未点赞状态
                ImageViewCompat.setImageTintList(
                    ivLike,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), sg.bigo.ads.R.color.white))
                )
            } else {//显示已点赞状态
                ImageViewCompat.setImageTintList(ivLike, ColorStateList.valueOf(Color.parseColor("#FFC530")))
            }

            if (videoBean.likeCount <= 0) {
                tvLikeCount.text = resources.getString(R.string.App_Video_text33)
            } else {
                tvLikeCount.text = VideoRepository.formatCount(videoBean.likeCount)
            }
        }
    }

    /**
     * Showing controls brings back the follow button only while followFlag is 0, so followed media
     * never regain it.
     */
    fun setPlayerControlsVisible(visible: Boolean) {
        if (visible) {
            if (videoBean.followFlag == 0) {
                binding?.tvFollow?.isVisible = true
            }
        } else {
            binding?.tvFollow?.isVisible = false
        }
        binding?.tvMediaName?.isVisible = visible
        binding?.ivMedia?.isVisible = visible
        binding?.tvContent?.isVisible = visible
        binding?.viewBottom?.isVisible = visible

    }

    /**
     * PAUSED, ENDED and VIDEO_CUED seek to playTime and play; any other state, including
     * UNSTARTED, cues srcVideoId at 0 seconds. Both branches hide the play icon, and nothing
     * happens while youTubePlayer is null.
     */
    fun togglePlay() {
        youTubePlayer?.run {
            when (playerState) {
                PlayerState.PAUSED, PlayerState.ENDED, PlayerState.VIDEO_CUED -> {
                    seekTo(playTime)
                    youTubePlayer!!.play()
                }

                else -> {
                    cueVideo(videoBean.srcVideoId, 0f)
                }
            }
            binding?.ivPlay?.isVisible = false
        }
    }

    /**
     * Parsed from KEY_DATA in initView, then changed in place by like and follow events, like
     * clicks and onAdShown.
     */
    lateinit var videoBean: VideoInfo
}
