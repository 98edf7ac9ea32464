/*
 * Shows a paged list of media entries for one VideoMediaType, FOLLOW or BLACK, chosen by an
 * ordinal in the launching intent. Every resume reloads the first page, and settling at the bottom
 * of the list loads the next one. Both paths go through loadPage, which uses the view model's
 * isLoading flag so only one fetch runs at a time, on the IO dispatcher. Results come back through
 * mediaPageLiveData to PageHandler, which stores hasMore, replaces or appends the adapter's list
 * and shows the empty view when a refresh returns nothing.
 */
package com.norbefen.business.video.ui

import app.analytics.EventReporter
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.business.video.model.MediaPageData
import com.norbefen.business.video.model.VideoMediaType
import com.norbefen.business.video.ui.adapter.VideoMediaAdapter
import com.norbefen.business.video.viewmodel.VideoMediaModel
import com.norbefen.databinding.ActivityVideoMediaListBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.BaseActivity
import app.ext.clickDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.player.VideoMediaListItemClickHandler
import app.util.date.ViewUtils2

class VideoMediaListActivity : BaseActivity<VideoMediaModel>() {
    lateinit var videoMediaType: VideoMediaType

    /**
     * Updated from every delivered page; bottom-of-list loading only happens while it is true, and
     * it starts true so the first page can lead to more.
     */
    private var hasMore = true

    /**
     * The first access wires the layout manager, spacing and item clicks onto rvData, so it needs
     * mViewBind to exist; in this class it is first touched by PageHandler.
     */
    private val adapter by lazy {
        val adapter = VideoMediaAdapter()
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        mViewBind.rvData.layoutManager = layoutManager
        val itemDecoration = SpaceItemDecoration()
        mViewBind.rvData.addItemDecoration(itemDecoration)
        mViewBind.rvData.adapter = adapter
        adapter.setOnItemClickListener(VideoMediaListItemClickHandler(this))
        adapter
    }

    private lateinit var mViewBind: ActivityVideoMediaListBinding

    object Launcher {
        fun start(context: Context, type: VideoMediaType) {
            val intent = Intent(context, VideoMediaListActivity::class.java)
            // Sent as an ordinal and turned back with values() in initView, so both sides rely on
            // the same enum order.
            intent.putExtra("KEY_VIDEO_MEDIA_TYPE", type.ordinal)
            context.startActivity(intent)
        }
    }


    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils2.fitStatusBar(mViewBind.ivBack, 0)
        val isDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        applyStatusBarPadding(null, !isDarkMode)

        // A missing extra falls back to FOLLOW; an ordinal outside the enum's range would throw
        // ArrayIndexOutOfBoundsException.
        videoMediaType =
            VideoMediaType.values()[intent.getIntExtra("KEY_VIDEO_MEDIA_TYPE", VideoMediaType.FOLLOW.ordinal

            )]
        val title = mViewBind.tvTitle
        if (videoMediaType == VideoMediaType.FOLLOW) {
            EventReporter.logSimpleEvent("MyAttention_Show")
            title.text = getString(R.string.App_Video_text27);
        } else if (videoMediaType == VideoMediaType.BLACK) {
            title.text = getString(R.string.App_Video_text30)
        }
        mViewBind.ivBack.clickDelay {
            finish()
        }
        mViewBind.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only checks once scrolling settles, so a fling triggers at most one load;
                // canScrollVertically(1) false means the last item is fully reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取 RecyclerView 是否能继续向下滑动
                    val canScrollVertically = recyclerView.canScrollVertically(1)
                    // 达到底部
                    if (!canScrollVertically) {
                        if (hasMore) {
                            // False asks for the next page rather than a reload from the start.
                            loadPage(false)
                        }
                    }
                }
            }
        })

        // The empty view's button leads FOLLOW users to the main screen, while the BLACK list has
        // no such action.
        if (videoMediaType == VideoMediaType.FOLLOW) {
            mViewBind.viewEmpty.setOnRefreshClick {
                MainBaseActivity.MainLauncher.startMainActivity(this)
            }
        } else if (videoMediaType == VideoMediaType.BLACK) {
            mViewBind.viewEmpty.setRefreshVisible(false)
        }
    }

    private fun loadPage(isRefresh: Boolean) {
        val model = getViewModel()
        val type = videoMediaType
        // Only one page request runs at a time
        if (!model.isLoading) {
            model.isLoading = true
            // Runs inside viewModelScope, so the fetch is cancelled when the view model is
            // cleared; results return through mediaPageLiveData, not a return value.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.fetchMediaPage(isRefresh, type)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from another screen, for
        // example after unfollowing or unblocking.
        loadPage(true)
    }

    override fun createContentView(): View {
        mViewBind = ActivityVideoMediaListBinding.inflate(layoutInflater)
        return mViewBind.root
    }


    /**
     * First item gets 12dp above it and the last gets 12dp below it, and each other edge gets 3dp,
     * so neighbours sit 6dp apart; a single item gets 12dp on both sides.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private var position = RecyclerView.NO_POSITION
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = SizeUtils.dp2px(12f)
            } else {
                outRect.top = SizeUtils.dp2px(3f)
            }
            if (position == state.itemCount - 1) {
                outRect.bottom = SizeUtils.dp2px(12f)
            } else {
                outRect.bottom = SizeUtils.dp2px(3f)
            }
        }
    }

    override fun initObservers() {
        // Observed with the activity's lifecycle, so pages arriving while stopped are delivered on
        // the next start.
        getViewModel().mediaPageLiveData.observe(this, PageHandler(this))
    }

    override fun initListeners() {

    }

    private class PageHandler(private val activity: VideoMediaListActivity) :
        Function1<MediaPageData, Unit> {
        override fun invoke(mediaPageData: MediaPageData) {
            activity.hasMore = mediaPageData.hasMore
            val data = mediaPageData.videoMediaItemData
            // An empty refresh clears the list and shows the empty view, while an empty next page
            // leaves the current rows untouched.
            if (data.isNullOrEmpty()) {
                if (mediaPageData.isRefresh) {
                    activity.mViewBind.viewEmpty.visibility = View.VISIBLE
                    activity.adapter.data.clear()
                    activity.adapter.notifyDataSetChanged()
                }
            } else {
                activity.mViewBind.viewEmpty.visibility = View.GONE
                if (mediaPageData.isRefresh) {
                    // setList replaces the rows on a refresh and addData appends the next page
                    // after them.
                    activity.adapter.setList(data)
                } else {
                    activity.adapter.addData(data)
                }
            }
        }
    }
}
