/*
 * Shows a vertical list of science articles and native-ad rows, set up for the placement it is
 * used in. setData must run before the adapter is used: it stores the activity and source that the
 * lazily built adapter reads. It then either shows a list the caller supplies (HEALTH_FAQ) or
 * loads ten items from ScienceRepository on IO and trims them on the main thread through
 * setDataCoroutine. The placement id derived from source goes to both the adapter and the
 * repository. refreshAdVisibility, checkNativeVisibility and updateNativeAds walk the adapter's
 * data and act only on AD5, AD8 and AD16 rows, found by their position.
 */
package com.norbefen.ui.widget.science

import imaging.GlideOptions
import dimens.DensityUtils as DensityUtil
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.LayoutScienceBinding
import com.norbefen.model.DataType
import com.norbefen.model.ScienceBean
import com.norbefen.ui.adapter.BaseDataAdapter
import dimens.DensityUtils
import logging.Logger
import app.repository.ScienceRepository
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScienceView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Placement of the view; it selects the place id, item spacing, row colours, ad padding and
     * how many loaded items are kept.
     */
    enum class PlaceSource {
        HOME,
        STEP_DETAILS,
        WEATHER,
        HEALTH_FAQ
    }

    private val binding =
        LayoutScienceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Passed to checkShowAd by updateNativeAds; checkNativeVisibility always passes false instead.
     */
    var showNative = false
    /**
     * Set by setData and read by the lazy adapter for its click listener, so touching the adapter
     * before setData throws.
     */
    private lateinit var activity: AppCompatActivity
    private var source: PlaceSource = PlaceSource.HOME
    /**
     * Place id for the current source, e.g. HOME gives "Home_2".
     */
    private val placeId: String
        get() {
            return when (source) {
                PlaceSource.HOME -> {
                    "Home_" + 2
                }

                PlaceSource.STEP_DETAILS -> {
                    "DailyReport_SciencePostList"
                }

                PlaceSource.WEATHER -> {
                    "Weather_SciencePostList"
                }

                PlaceSource.HEALTH_FAQ -> {
                    "Health_Faq_Detail_List_"
                }

                else -> {
                    "Science_"
                }
            }
        }
    /**
     * Built on first use from the source and placeId at that moment, so later setData calls with
     * another source keep the first adapter's place id and source. The spacing decoration is added
     * only if none is attached yet. WEATHER gets 12 dp sides and a 6 dp vertical gap; other
     * sources get 12 dp and 12 dp.
     */
    private val adapter by lazy {
        ScienceAdapter(placeId,source).apply {
            if (binding.recyclerView.itemDecorationCount <= 0) {
                StepApp.getInstance().refreshConfig()
                val h =
                    if (this@ScienceView.source == PlaceSource.WEATHER) DensityUtils.dp(this@ScienceView, 6) else DensityUtils.dp(
                        this@ScienceView,
                        12
                    )
                binding.recyclerView.addItemDecoration(
                    SpaceItemDecoration(
                        DensityUtils.dp(this@ScienceView, 12),
                        h
                    )
                )
            }
            binding.recyclerView.adapter = this
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setOnItemClickListener(ScienceItemClickListener(activity, this@ScienceView.source))
        }
    }

    private val scienceAdapter: ScienceAdapter
        get() = adapter as ScienceAdapter

    /**
     * Exposes the lazily built adapter; calling this before setData fails because activity is not
     * yet set.
     */
    fun adapterOf(): ScienceAdapter = scienceAdapter

    fun placeIdOf(): String = placeId

    /**
     * Clears the ad tag of each ad row; rows not currently laid out give a null view, which is
     * passed to clearAdTag as is.
     */
    fun refreshAdVisibility() {
        scienceAdapter.run {
            data.forEachIndexed { index, any ->
                any as ScienceBean
                if (any.type == DataType.AD5 || any.type == DataType.AD8 || any.type == DataType.AD16) {
                    val findViewByPosition =
                        binding.recyclerView.layoutManager?.findViewByPosition(index)
                    BaseDataAdapter.clearAdTag(findViewByPosition)
                }
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(
        activity: AppCompatActivity,
        coroutineScope: LifecycleCoroutineScope,
        source: PlaceSource,
        dataType: DataType,
        list: List<ScienceBean>? = null,
        application: ((List<ScienceBean>?) -> Unit)?
    ) {
        this.activity = activity
        this.source = source
        // Index of the last item kept after loading. 4 keeps five items and WEATHER's 5 keeps six;
        // setDataCoroutine treats -1 as no limit.
        val pageIndexAd = Ref.IntRef()
        pageIndexAd.element = 4
        if (source == PlaceSource.WEATHER) {
            pageIndexAd.element = 5
        }
        // Null data leaves the adapter's current list in place but is still forwarded to the
        // caller's callback.
        val onData: (List<ScienceBean>?) -> Unit = { data ->
            data?.let { scienceAdapter.setList(it) }
            application?.invoke(data)
        }
        // HEALTH_FAQ shows the supplied list untrimmed; every other source ignores list and
        // fetches.
        if (source == PlaceSource.HEALTH_FAQ) {
            onData(list)
        } else {
            // Fetch on IO, then switch to Main before setList touches the RecyclerView; the
            // lifecycle scope cancels both when the owner is destroyed.
            coroutineScope.launch(Dispatchers.IO) {
                val resource = getScienceData(dataType)
                withContext(Dispatchers.Main) {
                    setDataCoroutine(pageIndexAd, resource, onData)
                }
            }
        }
    }


    /** Ten items for this view's place, read through ScienceRepository's callback. */
    private suspend fun getScienceData(dataType: DataType): ArrayList<ScienceBean>? {
        // Turns the repository's callback into a suspend result; if the callback never fires,
        // await stays suspended until the coroutine is cancelled.
        val result = CompletableDeferred<ArrayList<ScienceBean>?>()
        ScienceRepository.loadScienceData(false, 10, dataType, true, placeId, ScienceRepository.ScienceCategory.All) {
            result.complete(it)
        }
        return result.await()
    }

    /**
     * For each ad row, asks the adapter to show its ad only when the row's view is laid out and at
     * least partly visible; otherwise it clears the row's tag. getLocalVisibleRect overwrites
     * scrollBounds with the visible part, so the caller's Rect is changed.
     */
    fun checkNativeVisibility(scrollBounds: Rect) = scienceAdapter.run {
        Logger.log(7, "=checkShowNative=", null, false)
        data.forEachIndexed { index, any ->
            any as ScienceBean
            if (any.type == DataType.AD5 || any.type == DataType.AD8 || any.type == DataType.AD16) {
                val findViewByPosition =
                    binding.recyclerView.layoutManager?.findViewByPosition(index)
                if (findViewByPosition != null && findViewByPosition.getLocalVisibleRect(scrollBounds)) {
                    checkShowAd(
                        index,
                        binding.recyclerView,
                        false
                    )
                } else {
                    BaseDataAdapter.clearAdTag(findViewByPosition)
                }
            }
        }
    }

    /**
     * Unlike checkNativeVisibility, this calls checkShowAd for every ad row whether or not it is
     * on screen, passing showNative.
     */
    fun updateNativeAds() {
        scienceAdapter.run {
            Logger.log(7, "=checkShowNative=", null, false)
            data.forEachIndexed { index, any ->
                any as ScienceBean
                if (any.type == DataType.AD5 || any.type == DataType.AD8 || any.type == DataType.AD16) {
                    checkShowAd(
                        index,
                        binding.recyclerView,
                        showNative
                    )
                }
            }
        }
    }

    /**
     * Offsets apply only to items that have articles, so ad rows get none. Top and bottom each
     * take half the vertical spacing, so two adjacent article rows are separated by the full
     * amount, e.g. 12 dp gives 6 + 6.
     */
    inner class SpaceItemDecoration(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * Scratch value, overwritten on every getItemOffsets call.
         */
        private var position = -1
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            position = parent.getChildAdapterPosition(view)
            // Views being removed report NO_POSITION; returning early keeps the offsets
            // RecyclerView passed in.
            if (position == RecyclerView.NO_POSITION) return
            val item = scienceAdapter.getItem(position)
            if (item.articles != null) {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
                outRect.top = verticalSpacing / 2
                outRect.bottom = verticalSpacing / 2
            }
        }
    }

    /**
     * Adds the article layout for DataType.Data on top of BaseDataAdapter, which handles the other
     * row types.
     */
    inner class ScienceAdapter(
        private var placeId: String,
        private var source: PlaceSource,
    ) : BaseDataAdapter<ScienceBean>() {

        init {
            addChildClickViewIds(R.id.cl_item)
        }

        /**
         * Only the "Science_" and "Health_Faq_Detail_List_" ids get the item's adPosition
         * appended, e.g. adPosition 3 gives "Health_Faq_Detail_List_3". Other ids, and adPosition
         * 0 or below, return the plain place id.
         */
        override fun getPlaceId2(item: ScienceBean): String {
            return if (item.adPosition > 0 && (placeId == "Science_" || placeId == "Health_Faq_Detail_List_")) {
                placeId + item.adPosition
            } else {
                placeId
            }
        }

        init {
            // Article rows are keyed by the ordinal of DataType.Data, which convert compares with
            // itemViewType.
            addItemType(DataType.Data.ordinal, R.layout.item_articles)
        }

        /**
         * Lets the base class bind first, then fills in article rows only.
         */
        override fun convert(holder: BaseViewHolder, item: ScienceBean) {
            super.convert(holder, item)
            if (holder.itemViewType == DataType.Data.ordinal) {
                // WEATHER rows get light text on a transparent background with 6 dp top and bottom
                // padding; other sources keep the layout's own look.
                if (source == PlaceSource.WEATHER) {
                    holder.setTextColorRes(R.id.tv_title, R.color.white90)
                    holder.setTextColorRes(R.id.tv_sub_title, R.color.white70)
                    holder.setBackgroundColor(
                        R.id.cl_item,
                        context.getColor(R.color.transparent)
                    )
                    val view = holder.getView<View>(R.id.cl_item)
                    if (view != null) {
                        view.setBackgroundColor(view.context.getColor(R.color.transparent))
                        val d1 = DensityUtils.dp(view, 6)
                        val topPadding = DensityUtils.dp(view, 6)
                        view.setPadding(view.paddingLeft, topPadding, view.paddingRight, d1)
                    }
                }
                // A null articles gives a null title and an empty subtitle.
                val articles = item.articles
                val r = item.articles?.content ?: ""
                holder.setText(R.id.tv_title, articles?.title)
                holder.setText(R.id.tv_sub_title, r)
                val url = articles?.imgUrl

                // Stays null when there is no image URL, which selects the reset branch below.
                var imgTarget: ImageTarget? = null
                // The shimmer starts before the load, and ImageTarget stops and hides it once the
                // image arrives or fails.
                url?.let { s ->
                    (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).visibility =
                        View.VISIBLE
                    (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).startShimmer()
                    Glide.with(context)
                        .load(s)
                        .apply(GlideOptions.defaultOptions())
                        .into(ImageTarget(
                            holder,
                            holder.getView<ImageView>(R.id.iv_bg)
                        ).apply { imgTarget = this })
                }

                // A reused holder may still show an earlier row's image, or views left hidden by
                // its load. So this cancels any pending load on iv_bg, blanks it and shows all
                // three views again.
                if (null == imgTarget) {
                    holder.getView<ImageView>(R.id.iv_bg).let {
                        Glide.with(context).clear(it)
                        it.setImageDrawable(null)
                    }
                    // The cancelled load will not stop the shimmer it started.
                    (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).stopShimmer()
                    (holder.getView<ShimmerFrameLayout>(R.id.shimmer_item)).visibility =
                        View.GONE
                    holder.setVisible(R.id.tv_title, true)
                    holder.setVisible(R.id.tv_sub_title, true)
                    holder.setVisible(R.id.iv_bg, true)
                }
            }
        }


        /**
         * For vertical linear lists, non-WEATHER rows with a cl_ad view get the c2 background and
         * 12 dp side / 6 dp vertical padding. WEATHER rows with cl_ad, in any layout, get c2 and
         * 12 dp sides but keep their vertical padding. Non-WEATHER rows in grid or horizontal
         * lists come back unstyled.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
            val isGridLayoutManager =
                recyclerView.layoutManager is GridLayoutManager
            if (!isGridLayoutManager && (
                        recyclerView.layoutManager
                                as LinearLayoutManager
                        ).orientation != LinearLayoutManager.HORIZONTAL
            ) {
                StepApp.getInstance().refreshConfig()
                if (source != PlaceSource.WEATHER) {
                    val d1 = DensityUtil.dp(12f)
                    val fl = DensityUtil.dp(6f)
                    // When the row has no cl_ad view, nothing is styled.
                    baseViewHolder.itemView.findViewById<View>(R.id.cl_ad)?.apply {
                        setBackgroundColor(context.getColor(R.color.c2))
                        setPadding(
                            d1,
                            fl,
                            d1,
                            fl,
                        )
                    }
                    return baseViewHolder
                }
            }
            if (source == PlaceSource.WEATHER) {
                baseViewHolder.itemView.findViewById<View>(R.id.cl_ad)?.apply {
                    setBackgroundColor(context.getColor(R.color.c2))
                    setPadding(
                        DensityUtil.dp(12f),

                        paddingTop,
                        DensityUtil.dp(12f),
                        paddingBottom,
                    )
                }
            }
            return baseViewHolder
        }
    }
}
