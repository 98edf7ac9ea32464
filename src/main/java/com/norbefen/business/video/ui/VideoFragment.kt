/*
 * Shows a vertical pager of short video pages and ad pages, and keeps one shared seek bar, loading
 * indicator and empty view above them. Pages come from the view model's pageData: a refresh
 * replaces the adapter's item list and a follow-up load appends to it, while page-change callbacks
 * ask for more once the user nears the end. Event-bus observers patch follow and like flags in
 * place or remove blocked media, and the VideoActionListener callbacks let pages report playback
 * progress, request removal or advance the pager. The loading flag is shared by every request
 * path: it is set when a request goes out and cleared only when pageData emits. The observers read
 * viewPagerAdapter, which is only assigned in initView.
 */
package com.norbefen.business.video.ui

import app.analytics.EventReporter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import app.video.coroutines.UpdateVideoBrowseRequest
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.business.video.model.VideoInfo
import com.norbefen.business.video.model.VideoItemData
import com.norbefen.business.video.model.VideoPageDefaultData
import com.norbefen.business.video.model.VideoType
import com.norbefen.business.video.viewmodel.VideoModel
import com.norbefen.databinding.FragmentVideoBinding
import com.norbefen.model.DataType
import com.norbefen.ui.base.BaseFragment
import event.FollowEvent
import app.event.VideoInfoEvent
import event.VideoLikeEvent
import event.BlackEvent
import app.ext.clicks
import app.ext.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.player.VideoActionListener
import logging.Logger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import app.util.date.ViewUtils2
import video.VideoRepository
import kotlin.math.ceil

/**
 * The VideoActionListener overrides below are the callbacks through which pages drive this
 * fragment's seek bar, loading view and item list.
 */
class VideoFragment : BaseFragment<VideoModel>(), VideoActionListener {

    /**
     * Page index recorded at the last idle scroll state; an idle state that lands on the same
     * index again is what shows the controls and triggers the end-of-list request.
     */
    private var lastSelectedPage = 0
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Length of the playing video, last reported through onSeek; it scales the seek labels, and
     * showControls does nothing while it is still 0.
     */
    private var duration = 0f
    private var hasMore = true
    /**
     * Set when a request is sent and cleared only when pageData emits; while it is true,
     * requestVideos calls that are not forced are dropped.
     */
    private var loading = false
    /**
     * Read from the arguments in initView and sent with every request; defaultPageData is only
     * passed along by refresh().
     */
    private var mediaId: String? = null
    private var defaultPageData: VideoPageDefaultData? = null
    /**
     * The one infinite animator that redraws loadingView; it is cancelled before being replaced,
     * in onReset and in onDestroyView.
     */
    private var loadingAnimator: ValueAnimator? = null

    private lateinit var videoType: VideoType

    /**
     * Non-null only between onCreateView and onDestroyView, which is why most uses go through safe
     * calls.
     */
    var binding: FragmentVideoBinding? = null

    object VideoFragmentFactory {
        /**
         * Stores the type as its ordinal, the media id only when it is non-null, and the config
         * data as JSON; initView reads the same three keys back, so a missing media id comes back
         * as null.
         */
        fun newInstance(type: VideoType, mediaId: String?, data: VideoPageDefaultData?): VideoFragment {
            return VideoFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_VIDEO_TYPE", type.ordinal)
                    mediaId?.let { putString("KEY_VIDEO_MEDIA_ID", it) }
                    putString("KEY_VIDEO_CONFIG_DATA", GsonUtils.toJson(data))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator's update listener holds loadingView, so it is stopped before the binding is
        // dropped.
        loadingAnimator?.cancel()
        loadingAnimator = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Every pageData emission ends by clearing loading, so both empty and non-empty results
     * unblock the next request.
     */
    override fun initObservers() {
        viewModel.pageData.observe(this) { t ->
            hasMore = t.hasMore
            if (t.isRefresh) {
                val newItems = t.videoPageData
                // An empty refresh shows the empty view with its refresh control and stops the
                // loading indicator instead of touching the pager.
                if (newItems.isNullOrEmpty()) {
                    binding?.viewEmpty?.isGone = false
                    binding?.viewEmpty?.setContentVisible(true)
                    binding?.viewEmpty?.setRefreshVisible(true)
                    onReset()
                } else {
                    binding?.let { binding ->
                        with(binding) {
                            // Detaching and reattaching the adapter makes the pager rebuild its
                            // pages rather than keep those bound to the old list.
                            viewPager.adapter = null
                            viewPager.adapter = viewPagerAdapter
                            t.videoPageData?.let { items ->
                                viewPagerAdapter.items.clear()
                                viewPagerAdapter.items.addAll(items)
                                viewPagerAdapter.notifyDataSetChanged()
                            }
                            viewEmpty.isGone = true
                            // The guide overlay plays its animation until tapped; the tap stops
                            // it, hides the overlay and turns pager swiping on.
                            if (VideoRepository.showVideoGuide) {
                                llGuide.isVisible = true
                                guide.playAnimation()
                                llGuide.clicks {
                                    guide.cancelAnimation()
                                    llGuide.isVisible = false
                                    viewPager.isUserInputEnabled = true
                                }
                            } else {
                                llGuide.isGone = true
                            }
                        }
                    }
                }
            } else {
                // Appends at the old end: with 20 items and 10 new ones, the insert is reported at
                // position 20 with count 10, so existing pages stay in place.
                t.videoPageData?.let { newItems ->
                    val positionStart = viewPagerAdapter.items.size
                    val itemCount = newItems.size
                    viewPagerAdapter.items.addAll(newItems)
                    viewPagerAdapter.notifyItemRangeInserted(
                        positionStart, itemCount
                    )
                }
            }
            // Jumps to the position chosen by the view model without animation, after either a
            // replace or an append.
            t.selectPos?.let { pos ->
                binding?.viewPager?.setCurrentItem(pos.toInt(), false)
            }
            loading = false
        }
        //视频更新
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            VideoInfoEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: VideoInfoEvent ->
            requestVideos(true, true, info = event.videoInfo)
        }
        //关注或者取消关注视频
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            FollowEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: FollowEvent ->
            viewPagerAdapter.items.forEachIndexed { _, videoItemData ->
                if (videoItemData.dataType == DataType.Data && videoItemData.videoBean != null) {
                    // Every item with the matching media id is updated, since the loop does not
                    // stop at the first match, and each match gets its own IO write of the changed
                    // VideoInfo.
                    if (videoItemData.videoBean?.mediaId == event.mediaId) {
                        videoItemData.videoBean?.followFlag = event.flag
                        val videoInfo = videoItemData.videoBean!!
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            UpdateVideoBrowseRequest.UpdateVideoBrowseRequest(videoInfo)
                        }
                    }
                }
            }
        }
        //点赞视频
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            VideoLikeEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: VideoLikeEvent ->
            run breaking@{
                // Likes match on video id, and return@breaking stops the loop at the first
                // matching item.
                viewPagerAdapter.items.forEachIndexed { _, videoItemData ->
                    if (videoItemData.dataType == DataType.Data && videoItemData.videoBean != null) {
                        if (videoItemData.videoBean?.videoId == event.videoId) {
                            videoItemData.videoBean?.likeFlag = event.likeFlag
                            videoItemData.videoBean?.likeCount = event.likeCount
                            val videoInfo = videoItemData.videoBean!!
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                UpdateVideoBrowseRequest.UpdateVideoBrowseRequest(videoInfo)
                            }
                            return@breaking
                        }
                    }
                }
            }
        }
        //移除视频
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            BlackEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: BlackEvent ->
            var currentIndex = binding?.viewPager?.currentItem ?: 0
            // Each removed item that sits before the selected page moves that page up by one. With
            // the current page at 5 and matching items at 1 and 3, currentIndex ends at 3, which
            // is where the same video lands after removal.
            val selectedIndex = currentIndex
            viewPagerAdapter.items.forEachIndexed { index, videoItemData ->
                if (videoItemData.dataType == DataType.Data && videoItemData.videoBean != null) {
                    if (videoItemData.videoBean?.mediaId == event.mediaId) {
                        if (index < selectedIndex) {
                            currentIndex--
                        }
                    }
                }
            }
            val removedMediaId = event.mediaId
            // Only Data items are removed; ad pages stay even when they follow the removed media.
            viewPagerAdapter.items.removeIf { itemData ->
                if (itemData.dataType == DataType.Data) {
                    return@removeIf itemData.videoBean?.mediaId == removedMediaId
                }
                false
            }
            // Reassigning the adapter rebuilds the pages after the removal without reporting each
            // removed position.
            binding?.viewPager?.adapter = viewPagerAdapter
            binding?.viewPager?.setCurrentItem(currentIndex, false)

            // If the removal emptied the list, more pages are asked for while hasMore holds;
            // otherwise the empty view is shown.
            val size = binding?.viewPager?.adapter?.itemCount ?: 0
            if (size == 0) {
                if (hasMore) {
                    requestVideos()
                } else {
                    binding?.viewEmpty?.isGone = false
                }
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        binding?.let { viewBinding ->
            with(viewBinding.root) {
                // The top padding needs the status bar height, so it is applied now if the root is
                // attached, or once on first attach; the listener removes itself so it runs only
                // once.
                if (ViewCompat.isAttachedToWindow(this)) {
                    //设置根布局顶部padding
                    setPadding(
                        paddingLeft,
                        ViewUtils2.getStatusBarHeight(context) + dpToPx(0, context),
                        paddingRight,
                        paddingBottom
                    )
                } else {
                    //添加监听
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            view.removeOnAttachStateChangeListener(this)
                            //设置根布局顶部padding
                            view.setPadding(
                                view.paddingLeft,
                                ViewUtils2.getStatusBarHeight(context) + dpToPx(0, view.context),
                                view.paddingRight,
                                view.paddingBottom
                            )
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                        }
                    })
                }
            }
            // The type is restored from its stored ordinal, and NORMAL is used when the argument
            // is absent.
            videoType = VideoType.values()[arguments?.getInt("KEY_VIDEO_TYPE", VideoType.NORMAL.ordinal)
                ?: VideoType.NORMAL.ordinal]
            mediaId = arguments?.getString("KEY_VIDEO_MEDIA_ID")
            defaultPageData = GsonUtils.fromJson(arguments?.getString("KEY_VIDEO_CONFIG_DATA"), VideoPageDefaultData::class.java)
            // The settings button stays hidden for every type other than NORMAL, and the idle
            // handler below only brings it back for NORMAL.
            if (videoType != VideoType.NORMAL) {
                viewBinding.ivSetting.isGone = true
            }
            viewPagerAdapter = ViewPagerAdapter(this)
            with(viewBinding.viewPager) {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                // Keeps up to four pages on each side alive so their players can load ahead of
                // time.
                offscreenPageLimit = 4 // 预加载
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        Logger.log(
                            7,
                            "viewPager==============state==${state}====" +
                                    "currentItem:${viewBinding.viewPager.currentItem}====oldIDLEPage:$lastSelectedPage",
                            null,
                            false
                        )
                        // Guards the items[currentItem] lookup below, which would throw on an
                        // empty list.
                        if ((viewBinding.viewPager.adapter?.itemCount ?: 0) <= 0) return
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                // Settling on the page that was already selected means the drag
                                // did not change page. At the last item this is an overscroll: at
                                // index 29 of 30 items, pulling up and returning to 29 asks for
                                // more.
                                if (viewBinding.viewPager.currentItem == lastSelectedPage
                                ) {
                                    showControls()
                                    if (viewBinding.viewPager.currentItem ==
                                        viewPagerAdapter.itemCount - 1
                                    ) {
                                        requestVideos()
                                    }
                                }
                                lastSelectedPage = viewBinding.viewPager.currentItem
                                // The settings button comes back only on video pages, not ad
                                // pages, and only for NORMAL.
                                if (viewPagerAdapter.items[viewBinding.viewPager.currentItem].dataType == DataType.Data) {
                                    if (videoType == VideoType.NORMAL) {
                                        viewBinding.ivSetting.isGone = false
                                    }
                                }
                            }
                            // Dragging hides the seek controls and the settings button until the
                            // pager settles again.
                            ViewPager2.SCROLL_STATE_DRAGGING -> {
                                hideControls()
                                viewBinding.ivSetting.isGone = true
                            }
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        Logger.log(7, "viewPager==============position==${position}===hasMore:$hasMore", null, false)
                        // Prefetches once fewer than 12 pages remain after the selected one. With
                        // 30 items, selecting 18 leaves 30 - 19 = 11, so a request is sent; the
                        // loading gate stops repeat selections from sending more.
                        if (hasMore) {
                            // load more once fewer than 12 pages remain
                            if (viewPagerAdapter.itemCount - (position + 1) < 12) {
                                requestVideos()
                            }
                        }
                    }
                })
            }
            val btnSetting = viewBinding.ivSetting
            btnSetting.clicks {
                EventReporter.onEvent("Shorts_AboveMore_Click")
                val context = requireContext()
                context.startActivity(
                    Intent(
                        context, VideoMoreActivity::class.java
                    )
                )
            }
            val viewEmpty = viewBinding.viewEmpty
            // Retries with a plain refresh; unlike refresh(), no default page data is sent.
            viewEmpty.clicks {
                requestVideos(refresh = true)
            }
            val seekBar = viewBinding.seekBar
            // At rest only the thin progress bar is visible; the seek bar and its labels are
            // transparent until touched.
            seekBar.alpha = 0f
            viewBinding.tvProgress.alpha = 0f
            viewBinding.tvDuration.alpha = 0f
            viewBinding.progressBar.alpha = 1f
            // Touch down marks the current page as tracking and swaps the thin bar for the full
            // seek bar; returning false lets the SeekBar still handle the touch.
            seekBar.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    getCurrentPageFragment()?.isTracking = true
                    seekBar.alpha = 1f
                    viewBinding.tvProgress.alpha = 1f
                    viewBinding.tvDuration.alpha = 1f
                    viewBinding.progressBar.alpha = 0f
                }
                false
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress is read as a percentage of duration: progress 25 with duration 200
                    // formats 50.
                    viewBinding.tvProgress.text = VideoRepository.formatDuration(
                        (progress / 100f * duration).toInt()
                    )
                    val string = "/" + VideoRepository.formatDuration(duration.toInt())
                    viewBinding.tvDuration.text = string
                    viewBinding.progressBar.progress = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val pageFragment = getCurrentPageFragment()
                    pageFragment?.let { page ->
                        val progress = seekBar.progress / 100f
                        page.isTracking = false
                        val pageDuration = page.playProgress
                        if (pageDuration > 0f) {
                            val position = pageDuration * progress
                            page.youTubePlayer?.seekTo(position)
                            if (page.playerState == PlayerState.PAUSED) {
                                page.youTubePlayer?.play()
                                page.binding?.ivPlay?.isGone = true
                            }
                        }
                    }
                    // After a drag the seek bar and labels fade out and the thin bar fades back
                    // in, and the page's own controls are shown again.
                    animAlphaView()
                    getCurrentPageFragment()?.setPlayerControlsVisible(true)
                }
            })
            // Starts the loading indicator for the first load.
            onPlay()
        }
    }

    override fun onPlay() {
        // Returns early when the view is gone, so a late callback cannot start an animator no one
        // will cancel.
        if (binding == null) return
        binding?.loadingView?.isVisible = true
        binding?.loadingView?.let { loadingView ->
            loadingAnimator?.cancel()
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = 800
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            // The animated value is not used; each frame just invalidates loadingView so it
            // redraws continuously every 800 ms cycle.
            animator.addUpdateListener { loadingView.invalidate() }
            animator.start()
            loadingAnimator = animator
        }
    }

    /**
     * Smoothly moves to the next page unless the current one is the last: with 10 items at index 9
     * nothing happens.
     */
    override fun onPause2() {
        if (binding == null) return
        val itemCount = viewPagerAdapter.itemCount
        binding?.viewPager?.apply {
            val currentItem = binding?.viewPager?.currentItem ?: 0
            val size = itemCount - 1
            if (currentItem < size) {
                setCurrentItem(currentItem + 1, true)
            }
        }
    }

    override fun onSeek(position: Int, seek: Boolean, ms: Float, duration: Float) {
        this.duration = duration
        // Only the page currently shown may update the controls; reports from other positions stop
        // after storing their duration.
        val binding1 = binding?.viewPager?.currentItem ?: 0
        if (binding1 != position) return
        if (seek) {
            showControls()
            val alpha = binding?.progressBar?.alpha ?: 0f
            // The thin bar is only updated while it is fully opaque, so it does not move while the
            // user drags the seek bar and it is hidden. For example, 37 of 120 gives 30.83,
            // rounded up to 31.
            if (alpha >= 1.0f) {
                val i = ceil((ms / duration * 100f).toDouble()).toInt()
                binding?.progressBar?.progress = i
            }
        } else {
            hideControls()
        }
    }

    override fun onVideoLoaded(videoInfo: VideoInfo) {
        val listData = viewPagerAdapter.items
        // Only the first item with a matching video id is removed.
        val index = listData.indexOfFirst {
            it.videoBean?.videoId == videoInfo.videoId
        }
        if (index != -1) {
            if (index >= 0 && index < viewPagerAdapter.items.size) {
                viewPagerAdapter.items.removeAt(index)
            }
            // The count is read after the removal, and the current index is clamped into the new
            // range. With 5 items at index 4, removing one leaves 4 items and index 3; with 0
            // items, clamping to -1 and then up to 0 gives 0.
            val itemCount = binding?.viewPager?.adapter?.itemCount ?: 0
            val currentItem = (binding?.viewPager?.currentItem ?: 0).coerceAtMost(itemCount - 1).coerceAtLeast(0)
            binding?.viewPager?.adapter = this.viewPagerAdapter
            binding?.viewPager?.setCurrentItem(currentItem, false)
            // An emptied list asks for more while hasMore holds and shows the empty view
            // otherwise.
            if (itemCount == 0) {
                if (hasMore) {
                    requestVideos()
                } else {
                    binding?.viewEmpty?.isGone = false
                }
            }
        }
    }

    override fun onUrlChanged(videoId: String) {
        // Only the first item with the matching video id has its adPos reset to 0.
        viewPagerAdapter.items.firstOrNull { it.videoBean?.videoId == videoId }?.videoBean?.adPos =
            0
    }

    override fun removeItem(position: Int) {
        try {
            if (position >= 0 && position < viewPagerAdapter.items.size) {
                viewPagerAdapter.items.removeAt(position)
            }
            val itemCount = binding?.viewPager?.adapter?.itemCount ?: 0
            // Uses the same clamping as onVideoLoaded, so an out-of-range position leaves the list
            // unchanged but still rebuilds the pages at a valid index.
            val currentItem = (binding?.viewPager?.currentItem ?: 0).coerceAtMost(itemCount - 1).coerceAtLeast(0)
            binding?.viewPager?.adapter = this.viewPagerAdapter
            binding?.viewPager?.setCurrentItem(currentItem, false)
        } catch (e: Exception) {

        }
    }

    override fun setMuted(muted: Boolean) {
        // The mask is shown while muted and hidden otherwise.
        binding?.maskView?.isGone = !muted
    }

    override fun getCurrentIndex(): Int {
        return binding?.viewPager?.currentItem ?: 0
    }

    override fun onReset() {
        binding?.loadingView?.isGone = true
        // The animator reference is kept after cancelling, and onPlay cancels it again before
        // replacing it.
        loadingAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel()
            }
        }
    }

    fun refresh() {
        // The only request that sends the default page data given to the factory.
        requestVideos(refresh = true, defaultData = defaultPageData)
    }

    /** The first page is asked for once the fragment is first shown. */
    override fun loadData() {
        refresh()
    }

    fun getCurrentPageFragment(): VideoPageFragment? {
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, and the
        // default item id is the position. The result is null for ad pages or pages not yet
        // created.
        return childFragmentManager.findFragmentByTag("f${binding?.viewPager?.currentItem}")?.let {
            if (it is VideoPageFragment) it else null
        }
    }

    // force requests even while a previous request is still loading
    private fun requestVideos(
        refresh: Boolean = false,
        force: Boolean = false,
        defaultData: VideoPageDefaultData? = null,
        info: VideoInfo? = null
    ) {
        // A forced call skips the loading check, but the gate is still set so later unforced calls
        // wait for the response.
        if (loading && !force) return
        loading = true
        if (refresh) {
            // A refresh assumes there is more data again, which turns prefetching in
            // onPageSelected back on.
            hasMore = true
        }
        viewModel.requestTypeVideoList(
            refresh,
            videoType,
            mediaId,
            DataType.AD_VIDEO,
            defaultData,
            info
        )
    }

    class ViewPagerAdapter(
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment) {
        /**
         * The fragment edits this list directly, so every change must be followed by a notify call
         * or an adapter reassignment.
         */
        val items = arrayListOf<VideoItemData>()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            // Data items must have a videoBean, since it is asserted non-null. Every other data
            // type gets an ad page built from the type's ordinal and the item's adPos, and both
            // kinds of page carry their position.
            items[position].let { item ->
                if (item.dataType == DataType.Data) {
                    val videoBean = item.videoBean!!
                    return VideoPageFragment().apply {
                        arguments = Bundle().apply {
                            putString("KEY_DATA", GsonUtils.toJson(videoBean))
                            putInt("KEY_PAGE_POS", position)
                        }
                    }
                } else {
                    return VideoAdPageFragment().apply {
                        arguments = Bundle().apply {
                            putInt("KEY_DATA_TYPE", item.dataType.ordinal)
                            putInt("KEY_AD_POS", item.adPos)
                            putInt("KEY_PAGE_POS", position)
                        }
                    }
                }
            }
        }
    }

    private fun hideControls() {
        // Hides all four controls once either bar is showing; with no binding it does nothing.
        with(binding) {
            if (this == null) return
            if (this.seekBar.isVisible || this.progressBar.isVisible) {
                this.seekBar.isGone = true
                this.progressBar.isGone = true
                this.tvProgress.isGone = true
                this.tvDuration.isGone = true
            }
        }
    }

    private fun showControls() {
        with(binding) {
            // The controls only appear while the pager is idle and after a page has reported a
            // positive duration, so nothing shows before the first onSeek.
            val isIdel =
                (this?.viewPager?.scrollState == ViewPager2.SCROLL_STATE_IDLE)
            if (!isIdel) return
            if (this?.seekBar?.isVisible == false || this?.progressBar?.isVisible == false
            ) {
                if (!(duration > 0.0f)) {
                    return
                }
                this.seekBar.isGone = false
                this.progressBar.isGone = false
                this.tvProgress.isGone = false
                this.tvDuration.isGone = false
            }
        }
    }

    private fun animAlphaView() {
        // Runs over 300 ms: the seek bar and labels fade from 1 to 0 while the thin bar goes from
        // 0 to 1, which restores the resting state set in initView.
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding?.seekBar?.alpha = value
            binding?.tvProgress?.alpha = value
            binding?.tvDuration?.alpha = value
            binding?.progressBar?.alpha = 1f - value
        }
        animator.start()
    }
}
