/*
 * Shows a fitness plan as a vertical list of day rows in a RecyclerView, framed by a header and a
 * spacer footer, with native ad rows placed between days when ads are allowed. refresh builds the
 * row list from the plan entities, gives a copy to the inner adapter, scrolls to today's row and
 * puts a visible-item tracker on the list. setFocus later asks that tracker to report what is on
 * screen. loadAds walks the adapter rows and asks AdControl to fill each visible ad row whose view
 * tag is still unset; the tag is cleared when the row leaves view or detaches, so a returning row
 * is filled again.
 */
package com.norbefen.ui.widget.fitness

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ad.control.AdControl
import app.fitness.view.EmptyUnitAction
import app.fitness.view.PlaceholderHideAndPostListener
import adconfig.AdPosition
import ad.type.AdType
import clock.Clock2
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.callback.SimpleScrollStateCallback
import com.norbefen.callback.VisibleItemTracker
import com.norbefen.databinding.LayoutCustomFitnessBinding
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.DataType
import com.norbefen.model.FitnessPlanBean
import com.norbefen.ui.widget.line.DashedLine
import app.ext.bind
import app.repository.FitnessRepository
import app.util.date.DateUtils

class CustomFitnessView : FrameLayout {

    /**
     * Rows built by refresh in display order (header, days with ads between them, footer).
     * setFocus also reads it, and it stays empty after a refresh with no data.
     */
    private val fitnessList = ArrayList<FitnessPlanBean>()
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child as soon as the
     * field is initialised.
     */
    val binding = LayoutCustomFitnessBinding.inflate(LayoutInflater.from(context), this, true)
    internal var hasFocus: Boolean = false
    /**
     * Replaced on every refresh. The adapter uses its ordinal to recognise ad rows, and loadAds
     * uses it to pick the native ad position.
     */
    internal var adType: DataType = DataType.AD9

    /**
     * Built lazily so the adapter exists only once something first reads it, after the binding is
     * ready.
     */
    internal val adapter by adapterLazy(context)
    private var scrollCallback: VisibleItemTracker? = null
    /**
     * Kept so the previous listener can be removed before a new one is added; without this, each
     * refresh would stack another listener on the same list.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Only the two-argument form exists, which is the one used when the view is inflated from XML;
     * defStyleAttr is fixed at 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * The flag is stored even when nothing is reported. Reporting is skipped while the list is
     * empty, and nothing happens if refresh has not yet created a tracker.
     */
    fun setFocus(isHasFocus: Boolean) {
        this.hasFocus = isHasFocus
        if (hasFocus) {
            if (fitnessList.isEmpty()) return
            scrollCallback?.reportVisibleItems()
        }
    }

    /**
     * Rebuilds every row from scratch. Callers can pass showHeaderMore and showAction, but the
     * progress bar in the header is always turned off from here.
     */
    @SuppressLint("InflateParams")
    fun refresh(
        dataList: List<FitnessPlanWithAll>,
        showHeaderMore: Boolean = false,
        showAction: Boolean = false
    ) {
        adType = StepApp.service.primaryDataType
        fitnessList.clear()
        // Clears any padding set earlier, so the list content starts flush with its edges on every
        // refresh.
        binding.rvCus.apply {
            clipToPadding = true
            setPaddingRelative(0, 0, 0, 0)
        }

        // With no data only the no-network view shows. The adapter is not updated and the tracker
        // is not replaced, so the old rows stay behind the hidden list.
        if (dataList.isEmpty()) {
            binding.viewNoNetwork.root.isVisible = true
            binding.rvCus.isVisible = false
        } else {
            binding.viewNoNetwork.root.isVisible = false
            binding.rvCus.isVisible = true
            // The header takes position 0, which is why day positions start at 1 and the scroll
            // check below compares against 1.
            fitnessList.add(FitnessPlanBean(null, DataType.Custom_Header, false))
            var adCount = 0
            var scrollPos = 1
            dataList.forEachIndexed { index, fitnessPlanItem ->
                if (DateUtils.isSameDay(fitnessPlanItem.fitnessPlanEntity.cusDateMillis, Clock2.now())) {
                    fitnessList.add(FitnessPlanBean(fitnessPlanItem, DataType.Data, true))
                    // The row's adapter position is its place in fitnessList, counting the header
                    // and any ad rows before it. If several items fall on today, the last one
                    // wins; 1 (none matched, or today is the first day) means no scroll happens.
                    scrollPos = fitnessList.size - 1
                } else {
                    fitnessList.add(FitnessPlanBean(fitnessPlanItem, DataType.Data, false))
                }
                // Checked per day, so ads can appear on some days and not others if the answer
                // changes during the loop. With 8 days and ads allowed the list is header 0, d0 1,
                // ad 2, d1–d6 3–8, ad 9, d7 10, footer 11.
                if (AdControl.canShow(AdType.NATIVE, "")) {
                    //第一天后以及之后每6天添加一个广告位
                    if (index == 0) {
                        adCount++
                        fitnessList.add(FitnessPlanBean(adCount, adType))
                    } else if (index % 6 == 0) {
                        adCount++
                        fitnessList.add(FitnessPlanBean(adCount, adType))
                    }
                }
            }
            // The footer is always last, so the last day or ad row sits at size-2; the adapter
            // relies on this to hide the trailing line.
            fitnessList.add(FitnessPlanBean(null, DataType.Custom_Footer, false))
            // The adapter copies the list into its own items, so clearing fitnessList on a later
            // refresh does not change what is displayed until update runs again.
            adapter.update(fitnessList, showHeaderMore, false, showAction)
            if (scrollPos > 1) {
                binding.rvCus.scrollToPosition((scrollPos))
            }

            // A new tracker is made on each refresh because it holds the current list state;
            // setFocus calls the newest one.
            val tracker = VisibleItemTracker(binding.rvCus, AdLoadCallback(this), false)
            scrollCallback = tracker
            scrollListener?.let { binding.rvCus.removeOnScrollListener(it) }
            val listener = SimpleScrollStateCallback.newScrollCallback(tracker)
            scrollListener = listener
            binding.rvCus.addOnScrollListener(listener)
        }
    }

    /**
     * 加载广告位
     */
    fun loadAds(rootView: CoordinatorLayout) {
        val recycleRect = Rect()
        rootView.getHitRect(recycleRect)
        // Positions in adapter.items match layout positions because update copies the list without
        // changes.
        adapter.items.forEachIndexed { index, plan ->
            if (plan.type == adType) {
                val layoutManager = binding.rvCus.layoutManager
                // Returns null for rows that are not laid out, such as rows scrolled far off
                // screen; those keep their tag until they detach.
                val itemView = layoutManager?.findViewByPosition(index)
                // getLocalVisibleRect writes into the rect it is given and returns true when any
                // part of the item is visible.
                if (itemView != null && itemView.getLocalVisibleRect(recycleRect)) {
                    // A tag set to true marks that an ad was already requested for this view, so
                    // scrolling does not repeat the request while the row stays in view.
                    if (itemView.tag == null) {
                        itemView.tag = true
                        // The placement name ends with the ad row's running count from refresh, so
                        // the first ad row gives "MyTrain_1".
                        AdControl.showNative(
                            itemView.findViewById<ViewGroup>(R.id.rl_ad),
                            if (adType == DataType.AD16) AdPosition.Native16 else AdPosition.Native9,
                            "MyTrain_" + plan.adPosition,
                            EmptyUnitAction,
                            PlaceholderHideAndPostListener(itemView, this)
                        )
                    }
                } else {
                    // Clearing the tag when the row is out of view lets the next loadAds request a
                    // fresh ad once it scrolls back.
                    if (itemView != null) {
                        itemView.tag = null
                    }
                }
            }
        }
    }

    /**
     * 适配器
     * */
    private fun adapterLazy(context: Context) = lazy(CreateFitnessAdapter(this, context))

    /**
     * The view-type constants are private to this adapter; inside it the name adType means 1004,
     * and the outer view's DataType is reached through this@CustomFitnessView.
     */
    inner class FitnessAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val headerType = 1001
        private val dataType = 1002
        private val footerType = 1003
        private val adType = 1004

        val items = ArrayList<FitnessPlanBean>()

        private var showHeaderMore: Boolean = false
        private var showProgress: Boolean = false
        internal var showAction: Boolean = false

        override fun getItemCount(): Int {
            return items.size
        }

        // Maps the row's DataType ordinal to a view type. The ad case compares against the view's
        // current adType, and unknown types fall back to a day row.
        override fun getItemViewType(position: Int): Int {
            return when (items[position].itemType) {
                DataType.Data.ordinal -> dataType
                DataType.Custom_Header.ordinal -> headerType
                DataType.Custom_Footer.ordinal -> footerType
                this@CustomFitnessView.adType.ordinal -> adType
                else -> dataType
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                dataType -> {
                    val dataHolder = holder as FitnessHolder
                    val fitnessPlan = items[position].fitnessPlanWithAll?.fitnessPlanEntity
                    fitnessPlan?.let {
                        // The image lookup index is zero-based, so day 1 uses index 0.
                        val coverImage = FitnessRepository.getStepCountImage(it.cusDayPos - 1)
                        dataHolder.coverImage.setImageResource(coverImage)
                        dataHolder.dayText.text =
                            dataHolder.dayText.context.getString(
                                R.string.App_Fitness_day_pos, it.cusDayPos.toString()
                            )
                        dataHolder.durText.text =
                            dataHolder.durText.context.getString(
                                R.string.App_Fitness_min,
                                it.totalMinute.toString()
                            )
                        dataHolder.kcalText.text = "${it.kcal.toInt()} Kcal"
                        // Position 1 is the first day, right after the header, so it has no line
                        // above it.
                        dataHolder.lineUp.isVisible = position != 1
                        // Hides the line below the last day. That day sits at size-2, or at size-3
                        // when an ad row comes between it and the footer; with 7 days and ads, d6
                        // is at 8 of 11 and the ad at 9 hides its line.
                        dataHolder.lineDown.isVisible = !(position == items.size - 2 || (position == items.size - 3 && items[position + 1].type == this@CustomFitnessView.adType))

                        //上一天完成了
                        if (isPreviousDayDone(position)) {
                            dataHolder.lineUp.dashColor= holder.lineUp.context.getColor(R.color.c5)
                        } else {
                            //上一天没完成
                            dataHolder.lineUp.dashColor= holder.lineUp.context.getColor(R.color.t5)
                        }


                        if (it.fitnessState == FitnessState.OVER) {
                            dataHolder.selectIcon.isSelected = true
                            dataHolder.lineDown.dashColor= holder.lineDown.context.getColor(R.color.c5)
                        } else {
                            dataHolder.selectIcon.isSelected = false
                            dataHolder.lineDown.dashColor= holder.lineDown.context.getColor(R.color.t5)
                        }
                    }
                    // A missing entity gives 0, which counts as a past day, so the row stays
                    // clickable.
                    val milliTime = fitnessPlan?.cusDateMillis ?: 0L
                    val nowDayTime = DateUtils.endOfDay(Clock2.now())
                    // Rows dated after the end of today are disabled and get no new click binding.
                    if (milliTime > nowDayTime) {
                        dataHolder.contentView.isEnabled = false
                    } else {
                        dataHolder.contentView.bind(ItemButtonClick(this, position))
                        dataHolder.contentView.isEnabled = true
                    }
                    // isShowButton is set by refresh only for days falling on today, so at most
                    // the matching rows show the go button, and only when showAction is on.
                    if (showAction && items[position].isShowButton) {
                        dataHolder.goLayout.isVisible = true
                        dataHolder.lockIcon.isVisible = false

                        dataHolder.goLayout.bind(TrainButtonClick(this, position, dataHolder))
                    } else {
                        // The lock icon is left as it is in this branch and is hidden only when
                        // the go button shows.
                        dataHolder.goLayout.isVisible = false
                    }
                }
                headerType -> {
                    val dataHolder = holder as FitnessHeaderHolder
                    var day = 0
                    // The title counts only day rows, so header, footer and ad rows do not change
                    // the day total.
                    items.forEach {
                        if (it.type== DataType.Data){
                            day+=1
                        }
                    }

                    dataHolder.titleText.text = dataHolder.titleText.context.resources.getString(
                        R.string.App_fitness_day,
                        day.toString()
                    )
                    if (showProgress) {
                        dataHolder.progressView.isVisible = true
                        dataHolder.progressView.setData(true)
                    } else {
                        dataHolder.progressView.isVisible = false
                    }

                    if (showHeaderMore) {
                        dataHolder.moreText.isVisible = true
                        dataHolder.moreText.bind(MoreButtonClick(dataHolder))
                    } else {
                        dataHolder.moreText.isVisible = false
                    }
                }
                adType -> {
                    val dataHolder = holder as FitnessAdHolder
                    // An ad row directly before the footer follows the last day, so it has no line
                    // below it.
                    dataHolder.lineView.isVisible = position != items.size - 2
                    //上一天完成了
                    if (isPreviousDayDone(position)) {
                        dataHolder.lineView.dashColor= holder.lineView.context.getColor(R.color.c5)
                    } else {
                        //上一天没完成
                        dataHolder.lineView.dashColor= holder.lineView.context.getColor(R.color.t5)
                    }
                }
            }
        }

        /**
         * 返回上一天是否完成的状态
         */
        fun isPreviousDayDone(pos:Int):Boolean{
            for (i in  (pos-1) downTo  0){
                if(items[i].type== DataType.Data){
                    return items[i].fitnessPlanWithAll?.fitnessPlanEntity?.fitnessState==FitnessState.OVER
                }
            }
            return true
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                dataType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness, parent, false)
                    FitnessHolder(view)
                }
                headerType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness_header, parent, false)
                    FitnessHeaderHolder(view)
                }
                footerType -> {
                    val view = View(parent.context)
                    view.layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, com.blankj.utilcode.util.SizeUtils.dp2px(20f))
                    FitnessFooterHolder(view)
                }
                adType -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness_ad, parent, false)
                    FitnessAdHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_custom_fitness, parent, false)
                    FitnessHolder(view)
                }
            }
        }


        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Clearing the tag on detach ensures a reattached ad view, or a recycled one, is
            // treated as not yet filled by loadAds.
            holder.itemView.tag = null
        }

        @SuppressLint("NotifyDataSetChanged")
        fun update(
            fitnessList: ArrayList<FitnessPlanBean>,
            showHeader: Boolean,
            showProgress: Boolean,
            showAction: Boolean
        ) {
            this.showHeaderMore = showHeader
            this.showProgress = showProgress
            this.showAction = showAction

            items.clear()
            items.addAll(fitnessList)
            // Rebinds every row, which is needed because lines, colours and the day count depend
            // on neighbouring rows.
            notifyDataSetChanged()
        }

    }

    class FitnessHolder(view: View) : RecyclerView.ViewHolder(view) {

        val itemRoot: View = view
        val lineUp: DashedLine = view.findViewById(R.id.view_line_up)
        val lineDown: DashedLine = view.findViewById(R.id.view_line_down)
        val selectIcon: ImageView = view.findViewById(R.id.iv_select)
        val goText: TextView = view.findViewById(R.id.tv_go)
        val goLayout: LinearLayout = view.findViewById(R.id.ll_go)
        val lockIcon: ImageView = view.findViewById(R.id.iv_lock)
        val coverImage: ImageView = view.findViewById(R.id.iv_cover)
        val dayText: TextView = view.findViewById(R.id.tv_day)
        val durText: TextView = view.findViewById(R.id.tv_dur)
        val kcalText: TextView = view.findViewById(R.id.tv_kcal)
        val contentView: View = view.findViewById(R.id.cl_content)

    }

    class FitnessAdHolder(view: View) : RecyclerView.ViewHolder(view) {

        val itemRoot: View = view
        val lineView: DashedLine = view.findViewById(R.id.view_line)

    }

    class FitnessHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

        val itemRoot: View = view
        val progressView: CustomFitnessProgressView = view.findViewById(R.id.view_cfp)
        val moreText: TextView = view.findViewById(R.id.tv_more)
        val titleText: TextView = view.findViewById(R.id.tv_title)

    }

    class FitnessFooterHolder(view: View) : RecyclerView.ViewHolder(view) {

        val itemRoot: View = view

    }

}
