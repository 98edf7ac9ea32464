/*
 * Shows videos of one VideoType in a two-column grid and pages them in from VideoModel. Each
 * onResume requests a refresh, and reaching the bottom of the list while idle requests the next
 * page if hasMore is set. The loading flag is set before each request and cleared by
 * PageDataHandler when pageData emits, so requests never overlap. A refresh page replaces the list
 * or shows the empty view, and a later page is appended. The adapter is built lazily on first use
 * and also configures rvVideo, so mViewBind must already be inflated.
 */
package com.norbefen.business.video.ui

import app.analytics.EventReporter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.VideoItemData
import com.norbefen.business.video.model.VideoPageData
import com.norbefen.business.video.model.VideoType
import com.norbefen.business.video.ui.adapter.VideoAdapter
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.ActivityVideoListBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.BaseActivity
import app.ext.onClick
import app.video.player.ItemClickListener
import app.util.date.ViewUtils2

class VideoListActivity : BaseActivity<VideoModel>() {

    object Launcher {
        /**
         * The type travels as its ordinal and initView maps it back with VideoType.values(), so
         * both sides rely on the same enum order.
         */
        fun start(context: VideoMoreActivity, videoType: VideoType) {
            val intent = Intent(context, VideoListActivity::class.java)

            intent.putExtra("KEY_VIDEO_TYPE", videoType.ordinal)

            context.startActivity(intent)
        }
    }

    /**
     * The first read of value, in PageDataHandler, attaches the grid layout, spacing decoration,
     * adapter, footer and click listener to rvVideo exactly once.
     */
    val adapterLazy = lazy {
        VideoAdapter().apply {
            val layoutManager = GridLayoutManager(this@VideoListActivity, 2)
            mViewBind.rvVideo.layoutManager = layoutManager

            val spaceItemDecoration = SpaceItemDecoration()
            mViewBind.rvVideo.addItemDecoration(spaceItemDecoration)

            mViewBind.rvVideo.adapter = this
            val contentView = View(this@VideoListActivity).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20f))
            }
            // The footer is a blank view 20dp high placed after the last row of videos.
            addFooterView(contentView, -1, 1)
            setOnItemClickListener(ItemClickListener(this, this@VideoListActivity, DEFAULT_VALUE))
        }
    }

    lateinit var videoType: VideoType

    lateinit var mViewBind: ActivityVideoListBinding

    /**
     * Updated from every delivered page; the scroll listener asks for another page only while this
     * is true.
     */
    var hasMore: Boolean = true

    /**
     * Cleared only by PageDataHandler, so no new request starts until the previous page has been
     * delivered.
     */
    var loading: Boolean = false

    override fun onResume() {
        super.onResume()
        // refresh is true, so the delivered page replaces the current list instead of being
        // appended to it.
        loadVideos(true)
    }

    override fun initObservers() {
        getViewModel().pageData.observe(this, PageDataHandler(this))
    }

    fun loadVideos(refresh: Boolean) {
        if (loading)
            return

        loading = true

        val vm = getViewModel()
        vm.requestTypeVideoList(
            refresh,
            videoType,
            null,
            null,
            null,
            null
        )
    }


    class PageDataHandler(private val activity: VideoListActivity) : (VideoPageData) -> Unit {
        override fun invoke(videoPageData: VideoPageData) {
            activity.hasMore = videoPageData.hasMore
            // A null list counts as empty here, the same as a list with no items.
            val isEmpty = videoPageData.videoPageData.isNullOrEmpty()
            // An empty non-refresh page changes nothing but hasMore, so the items already shown
            // stay.
            if (isEmpty) {
                if (videoPageData.isRefresh) {
                    val empty: View = activity.mViewBind.viewEmpty
                    empty.visibility = View.VISIBLE

                    // On an empty refresh, the old items are removed so the empty view is not
                    // shown above stale videos.
                    activity.adapterLazy.value.data.clear()
                    activity.adapterLazy.value.notifyDataSetChanged()
                }
            } else {
                activity.mViewBind.viewEmpty.visibility = View.GONE
                if (videoPageData.isRefresh) {
                    activity.adapterLazy.value.setList(videoPageData.videoPageData as Collection<VideoItemData>)
                } else {
                    activity.adapterLazy.value.addData(videoPageData.videoPageData as Collection<VideoItemData>)
                }
            }
            activity.loading = false
        }

    }

    override fun createContentView(): View {
        mViewBind = ActivityVideoListBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initListeners() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils2.fitStatusBar(mViewBind.ivBack, 0)
        ViewUtils2.setupStatusBar(this)

        // A missing extra falls back to LIKE; an ordinal outside the enum's range makes the array
        // lookup throw.
        videoType = VideoType.values()[intent.getIntExtra("KEY_VIDEO_TYPE", VideoType.LIKE.ordinal)]

        mViewBind.apply {
            // Other types keep the layout's default title and log no event.
            when(videoType) {
                VideoType.BROWSE -> {
                    EventReporter.logSimpleEvent("History_Show")
                    tvTitle.text = getString(R.string.App_Video_text29)
                }
                VideoType.LIKE -> {
                    EventReporter.logSimpleEvent("MyLikes_Show")
                    tvTitle.text = getString(R.string.App_Video_text28)
                }
                else -> {}
            }

            ivBack.onClick {
                finish()
            }


            rvVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 判断当前是否到达底部并且滚动处于静止状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        if (hasMore)
                            loadVideos(false)
                    }
                }

            })

            viewEmpty.setOnActionClick {
                MainBaseActivity.MainLauncher.startMainActivity(this@VideoListActivity)
            }
        }
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        var lastPosition = -1
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            lastPosition = pos

            // In a two-column grid, positions 0 and 1 form the first row and get a 12dp top gap;
            // every later row gets 6dp.
            if (pos == 0 || pos == 1) {
                outRect.top = SizeUtils.dp2px(12f)
            } else {
                outRect.top = SizeUtils.dp2px(6f)
            }

            // Even positions sit in the left column: 12dp outer left edge and 3dp toward the
            // centre. Odd positions mirror this, so position 5 gets 3dp left and 12dp right.
            if (lastPosition % 2 == 0) {
                outRect.left = SizeUtils.dp2px(12f)
                outRect.right = SizeUtils.dp2px(3f)
            } else {
                outRect.left = SizeUtils.dp2px(3f)
                outRect.right = SizeUtils.dp2px(12f)
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
