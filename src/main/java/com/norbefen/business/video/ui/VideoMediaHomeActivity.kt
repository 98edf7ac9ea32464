/*
 * Shows a media account's home page: a header with the account's profile and follow button sits
 * above a two-column grid of its videos, which loads a page at a time. initData asks the view
 * model for the first page. homePageLiveData then fills the header, appends the videos and clears
 * the loading flag, and a scroll listener asks for more once the list reaches the bottom while
 * hasMore holds. Follow and block results from the view model are posted as FollowEvent or
 * BlackEvent on the app-wide event bus, and follow, block and like events from that bus patch the
 * header and grid in place.
 */
package com.norbefen.business.video.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics.logEvent

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.MediaInfo
import com.norbefen.business.video.model.VideoFun
import com.norbefen.business.video.model.VideoPageDefaultData
import com.norbefen.business.video.model.VideoType
import com.norbefen.business.video.ui.adapter.VideoAdapter
import com.norbefen.business.video.viewmodel.VideoMediaModel
import com.norbefen.databinding.ActivityVideoMediaHomeBinding
import com.norbefen.databinding.LayoutVideoMediaHomeTopBinding
import com.norbefen.model.DataType
import com.norbefen.ui.base.BaseActivity

import event.BlackEvent
import event.FollowEvent
import event.VideoLikeEvent

import kotlinx.coroutines.Dispatchers

import logging.Logger

import app.util.date.addStatusBarMarginTop
import app.util.date.applyStatusBarStyle

import video.VideoRepository

import app.ext.bindClick

class VideoMediaHomeActivity : BaseActivity<VideoMediaModel>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Opens the page through the caller's result launcher so the caller gets the RESULT_OK set
         * on back. The id goes under KEY_MEDIA_ID, which initView reads with !!.
         */
        fun launch(
            context: AppCompatActivity,
            resultLauncher: ActivityResultLauncher<Intent>,
            mediaId: String,
        ) {
            val intent = Intent(context, VideoMediaHomeActivity::class.java)
            intent.putExtra("KEY_MEDIA_ID", mediaId)
            resultLauncher.launch(intent)
        }
    }

    private lateinit var mViewBind: ActivityVideoMediaHomeBinding
    private lateinit var mediaId: String
    var mediaInfo: MediaInfo? = null

    /**
     * Inflated on first use, either by the adapter setup adding it as a header or by the page
     * observer filling in profile fields.
     */
    private val headerBinding by lazy {
        val binding = LayoutVideoMediaHomeTopBinding.inflate(layoutInflater)
        binding.tvFollow.bindClick(FollowToggleListener(this))
        binding

    }

    /**
     * Creating the adapter also wires the RecyclerView: a 2-span grid, the spacing decoration, a
     * 20dp footer and the header as adapter position 0. Because this block is lazy, none of that
     * happens until videoAdapter is first touched, normally by addData in the page observer.
     */
    private val videoAdapter by lazy {
        VideoAdapter().also { adapter ->
            mViewBind.rvData.layoutManager = GridLayoutManager(this, 2)
            mViewBind.rvData.addItemDecoration(SpaceItemDecoration())
            mViewBind.rvData.adapter = adapter
            // Bottom spacer below the list
            adapter.addFooterView(View(this).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20f))
            })
            adapter.addHeaderView(headerBinding.root)
            // A tapped video opens the player with a one-item list at index 0, passing the current
            // hasMore and viewModel.currentMediaId. Items without a videoBean ignore the tap.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position).videoBean?.let { VideoActivity.start(this@VideoMediaHomeActivity, VideoType.MEDIA, mediaId, VideoPageDefaultData(arrayListOf(it), 0, hasMore, viewModel.currentMediaId, null)) }
            }
        }
    }

    override fun createContentView(): View {

        // mViewBind must be set here before initView or the lazy adapter touch it.
        mViewBind = ActivityVideoMediaHomeBinding.inflate(layoutInflater)

        return mViewBind.root
    }

    override fun initData() {
        // Goes through requestNextPage so the first load also sets the loading guard.
        requestNextPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.ivBack.addStatusBarMarginTop(0)
        applyStatusBarStyle(this)
        // Throws if the extra is absent, so the page must be started with a media id, as launch
        // does.
        mediaId = intent.getStringExtra("KEY_MEDIA_ID")!!
        logEvent("UserHomepage_Show")
        // Back always returns RESULT_OK with an empty intent and finishes. The back icon calls the
        // same callback, so both paths give the caller the same result.
        val callback = onBackPressedDispatcher.addCallback {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }
        mViewBind.ivBack.bindClick {
            callback.handleOnBackPressed()
        }

        mViewBind.ivSetting.bindClick {
            // Does nothing until the first page has supplied mediaInfo.
            mediaInfo?.apply {
                // With blackFlag 1 the menu offers RBlack in place of Black. Report is offered in
                // both cases.
                val list = if (blackFlag == 1) {
                    arrayListOf(VideoFun.RBlack, VideoFun.Report)
                } else arrayListOf(VideoFun.Black, VideoFun.Report)

                VideoFunDialog(list, VideoMediaHomeFunListener(this@VideoMediaHomeActivity)).showDialog(supportFragmentManager)
            }
        }

        mViewBind.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The next page is requested only when scrolling has stopped, the list cannot
                // scroll further down (canScrollVertically(1) is false), and the last response
                // reported hasMore.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    if (recyclerView.canScrollVertically(1).not()) {
                        if (hasMore) {
                            requestNextPage()
                        }
                    }
                }
            }
        })
    }


    /**
     * Set before each view model call and cleared only when homePageLiveData delivers, so calls
     * made while a page is pending are dropped.
     */
    private var loading = false
    private fun requestNextPage() {
        if (loading) {
            return
        }

        loading = true
        viewModel.loadMediaHomePage(mediaId)
    }

    var timestamp: Long = 0L
    private var hasMore = true

    override fun initObservers() {
        // Each response replaces hasMore, refreshes the header when mediaInfo is present and
        // appends the videos rather than replacing them.
        viewModel.homePageLiveData.observe(this) {
            hasMore = it.hasMore
            it.mediaInfo?.apply {
                mediaInfo = this
                headerBinding.tvMedia.text = mediaName
                Glide.with(this@VideoMediaHomeActivity).load(mediaIcon).into(headerBinding.ivMedia)
                headerBinding.tvMediaUrl.text = mediaHomeUrl
                headerBinding.tvAbout.text = about
                headerBinding.tvContact.text = contact
                updateFollowButton(this)
            }

            it.videoItemData?.apply {
                videoAdapter.addData(this)
            }

            loading = false
        }

        // A true result flips the local followFlag: 1 becomes 0 and 0 becomes 1, with a toast only
        // when it becomes 1. It then posts a FollowEvent carrying the new flag for this page's
        // mediaId. A false result changes nothing.
        viewModel.followResultLiveData.observe(this) {
            if (it) {
                mediaInfo?.apply {
                    if (followFlag == 1) {
                        logEvent("UserHomepage_Followed_Click")
                        followFlag = 0
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                            .postEvent(FollowEvent(this@VideoMediaHomeActivity.mediaId, 0), FollowEvent::class.java.name)
                    } else {
                        logEvent("UserHomepage_Unfollowed_Click")
                        ToastUtils.showShort(resources.getString(R.string.App_Video_text32))
                        followFlag = 1
                        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                            .postEvent(FollowEvent(this@VideoMediaHomeActivity.mediaId, 1), FollowEvent::class.java.name)
                    }
                    updateFollowButton(this)
                }
            }
        }
        // Only successful reports act: BLACK posts a BlackEvent with flag 1, R_BLACK posts one
        // with flag 0, and other reasons post nothing. mediaInfo.blackFlag is not set here but by
        // the BlackEvent bus observer below when the event's mediaId matches.
        viewModel.reportResultLiveData.observe(this) { pair ->
            if (pair.second) {
                when (pair.first) {
                    VideoRepository.ReportReason.BLACK -> {
                        mediaInfo?.also {
                            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                .postEvent(BlackEvent(it.mediaId, 1), BlackEvent::class.java.name)
                        }
                    }

                    VideoRepository.ReportReason.R_BLACK -> {
                        mediaInfo?.also {
                            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                                .postEvent(BlackEvent(it.mediaId, 0), BlackEvent::class.java.name)
                        }
                    }

                    else -> {}
                }
            }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, BlackEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false
        ) { event: BlackEvent ->
            if (event.mediaId == mediaId) mediaInfo?.also { it.blackFlag = event.flag }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, FollowEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false
        ) { event: FollowEvent ->
            if (event.mediaId == mediaId) mediaInfo?.also { mediaInfo ->
                mediaInfo.followFlag = event.flag
                // A matching FollowEvent updates the header button and the followFlag of every
                // DataType.Data item, keeping grid items consistent with the header.
                updateFollowButton(mediaInfo)
                videoAdapter.data.forEach {
                    if (it.dataType == DataType.Data) {
                        it.videoBean?.followFlag = event.flag
                    }
                }
            }
        }


        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this, VideoLikeEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false
        ) { event: VideoLikeEvent ->
            var headerLayoutCount = 0
            // Adapter positions are shifted by the header. For example, data index 3 is adapter
            // position 4 when a header exists.
            if (videoAdapter.hasHeaderLayout()) {
                headerLayoutCount = 1
            }


            // Every Data item whose videoId matches gets the new like flag and count, and only its
            // row is rebound.
            videoAdapter.data.forEachIndexed { index, item ->
                if (item.dataType == DataType.Data) {
                    if (event.videoId == item.videoBean?.videoId) {
                        Logger.log(7, "headerLayoutCount==========${headerLayoutCount + index}", null, false)
                        item.videoBean!!.likeFlag = event.likeFlag
                        item.videoBean!!.likeCount = event.likeCount
                        videoAdapter.notifyItemChanged(headerLayoutCount + index)

                    }
                }
            }

        }
    }


    /**
     * followFlag 1 selects text26 in c5 on one background. Any other value selects text3 in white
     * on the other.
     */
    private fun updateFollowButton(info: MediaInfo) {
        headerBinding.apply {
            if (info.followFlag == 1) {
                tvFollow.text = getString(R.string.App_Video_text26)
                tvFollow.setTextColor(resources.getColor(R.color.c5))
                tvFollow.setBackgroundResource(R.drawable.step_count_img_235)
            } else {
                tvFollow.text = getString(R.string.App_Video_text3)
                tvFollow.setTextColor(resources.getColor(R.color.white))
                tvFollow.setBackgroundResource(R.drawable.step_count_img_55)
            }
        }
    }


    /**
     * Gives offsets by adapter position and assumes the header is at 0. Positions 1 and 2, the
     * first row, get 12dp top and later positions get 6dp. Side padding places 12dp on the outer
     * edge and 3dp toward the other column, so columns sit 6dp apart.
     */
    private class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Holds only the position of the view currently being measured and is overwritten on every
         * call.
         */
        private var lastPosition = -1

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            lastPosition = parent.getChildAdapterPosition(view)

            if (lastPosition in arrayOf(1, 2)) {
                outRect.top = SizeUtils.dp2px(12f)
            } else if (lastPosition > 2) {
                outRect.top = SizeUtils.dp2px(6f)
            }

            // Position 0 is the header; odd positions sit in the left column, even ones in the right
            if (lastPosition > 0) {
                // Even positions are the right column, so position 4 gets 3dp left and 12dp right,
                // while position 3 gets the mirror.
                if (lastPosition % 2 == 0) {
                    outRect.left = SizeUtils.dp2px(3f)
                    outRect.right = SizeUtils.dp2px(12f)
                } else {
                    outRect.left = SizeUtils.dp2px(12f)
                    outRect.right = SizeUtils.dp2px(3f)
                }
            }
        }
    }


}
