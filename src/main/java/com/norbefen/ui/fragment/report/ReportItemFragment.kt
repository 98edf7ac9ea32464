/*
 * Shows one chosen metric (steps, calories, walking duration or distance) as day, week and month
 * bar charts, with a tap-to-show info bubble, two native ad slots and today's totals. Data flows
 * from the ReportViewModel's three LiveData streams into dayData, weekData and monthData, and each
 * observer redraws only its own chart. setReportType redraws all three and compares against
 * lastReportType to pick the firstRun flag. Event-bus events for refresh, weight, new steps, tab
 * switches and loaded ads start these redraws again. Every update method reads binding, which
 * exists only between onCreateView and onDestroyView, and returns early without it.
 */
package com.norbefen.ui.fragment.report

import app.ext.onClick
import app.ext.roundHalfUp
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.marginStart
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.date.DateUtils
import kotlinx.coroutines.Dispatchers
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentItemReportBinding
import com.norbefen.model.ReportType
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.adapter.ReportDayAdapter
import com.norbefen.ui.adapter.ReportWeekAdapter
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.ReportViewModel
import app.ext.dpToPxFragment
import app.ext.dpToPxView
import report.InfoBubbleUpdater
import report.ReportScrollRunnable
import report.ViewSizeCapture
import app.touch.UpdateListener
import app.coroutines.ReportData
import app.coroutines.ReportDayEvent
import app.coroutines.ReportMonthEvent
import app.coroutines.ReportWeekEvent
import kotlin.jvm.internal.Ref
import ad.callback.AdListener2
import app.step.StepCountControl
import app.step.StepMetrics
import adconfig.AdPosition
import ad.type.AdType
import poly.ad.model.Platform
import app.prefs.AppPreferences
import app.util.collection.arrayToList
import app.event.AchieveRefreshEvent
import app.event.ActivityTabEvent
import event.AdLoadedEvent
import app.event.NewStepEvent
import app.event.ReportRefreshEvent
import app.event.WeightChangedEvent
import ad.control.AdControl
import app.network.UserCenter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Hosts the three charts and implements UpdateListener, whose onUpdate re-requests all chart data
 * through clearData.
 */
class ReportItemFragment : BaseFragment<ReportViewModel>(), UpdateListener {

    companion object {
        /**
         * Stores the type under "key_type", which initView reads back with an unchecked cast, so a
         * fragment created without this argument throws there.
         */
        fun newInstance(type: ReportType): ReportItemFragment {
            val fragment = ReportItemFragment()
            val args = Bundle()
            args.putSerializable("key_type", type)
            fragment.arguments = args
            return fragment
        }

        const val DEFAULT_INDEX = 0

        /**
         * Returns the metric as a number plus its display text. For STEP the number keeps any
         * fraction while the text truncates, e.g. 1234.7F gives (1234.7, "1234"). The else branch
         * covers DISTANCE and any other type.
         */
        fun formatValue(type: ReportType, step: Float): Pair<Float, String> {
            return when(type){
                ReportType.STEP -> Pair(step, step.toInt().toString())
                ReportType.KCAL -> {
                    val kcal = StepMetrics.getCalories(step)
                    Pair(kcal, kcal.toString())
                }
                ReportType.DURATION -> {
                    // 每步按 0.48 秒估算时长
                    val seconds = (step * 0.48F).roundHalfUp(2)
                    val duration = DateUtils.formatDurationByType(
                        3,
                        (seconds * 1000).toLong()
                    ).toString()
                    Pair(seconds, duration)
                }
                else -> {
                    val dis = StepMetrics.getDistanceKm(step)
                    Pair(dis, dis.toString())
                }
            }
        }
    }

    enum class Source(val value: String) {
        HOME("Home"),
        ME("Me"),
        REPORT_TAB("Report-tab")
    }

    /**
     * Non-null only while the view exists, so every reader goes through ?. or returns early.
     */
    var binding: FragmentItemReportBinding? = null
    /**
     * Latest event per range from the ViewModel; null means nothing has arrived yet, and the
     * update methods then request a load instead of drawing.
     */
    var dayData: ReportDayEvent? = null
    var weekData: ReportWeekEvent? = null
    var monthData: ReportMonthEvent? = null
    /**
     * Current metric, read by formatValue callers, bindItem, buildYAxisLabels and the adapters.
     */
    @JvmField var reportType: ReportType = ReportType.STEP
    /**
     * Type used by the previous setReportType; null forces the next setReportType to pass firstRun
     * = true.
     */
    var lastReportType: ReportType? = ReportType.STEP

    override fun initData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the framework adds the returned root to the container.
        binding = FragmentItemReportBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped before super so no late callback touches views of a destroyed layout.
        binding = null
        super.onDestroyView()
    }

    /**
     * Each return to the foreground refreshes today's totals and re-checks which ad slots are on
     * screen.
     */
    override fun onResume() {
        super.onResume()
        updateStatTexts()
        updateNativeAds()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initView does nothing at all if the view was not created, including the type setup
        // below.
        val mBinding = binding ?: return
        val type = arguments?.getSerializable("key_type") as ReportType
        // Draws all three charts for the stored type; with lastReportType starting as STEP, a STEP
        // fragment gets firstRun = false here and any other type gets true.
        setReportType(type)

        val mDayBinding = mBinding.day
        // The day time axis is set up once per view; its five hour labels never change.
        if (mDayBinding.rvTime.adapter == null) {
            mDayBinding.rvTime.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val dayTimeAdapter = DayTimeAdapter()
            mDayBinding.rvTime.adapter = dayTimeAdapter
            dayTimeAdapter.setList(
                arrayToList(
                    arrayOf<String>(
                        "04:00",
                        "08:00",
                        "12:00",
                        "16:00",
                        "20:00"
                    )
                )
            )
        }

        // Scroll changes go to ReportScrollListener, which is given this fragment.
        mBinding.scrollView.setOnScrollChangeListener(ReportScrollListener(this))

        try {
            // Outside MainActivity the title is hidden; if the view is missing, the null
            // dereference is swallowed by the empty catch.
            if(mActivity !is MainActivity) {
                val titleView = mBinding.root.findViewById<View>(R.id.tv_title)
                titleView.visibility = View.GONE
            }
        }catch (ignored: Exception){}
    }

    override fun onUpdate() = clearData()

    /**
     * Does not null the cached events; it asks the ViewModel to load each range with a null
     * argument, and the results return through the observers below, which redraw with firstRun =
     * false.
     */
    fun clearData() {
        viewModel.loadDayData(null)
        viewModel.loadWeekData(null)
        viewModel.loadMonthData(null)
    }

    override fun initObservers() {
        // Each observer caches its event and redraws only that chart, always with firstRun =
        // false.
        viewModel.dayData.observe(this) { result ->
            dayData = result
            updateDayView(false)
        }
        
        viewModel.weekData.observe(this) { result ->
            weekData = result
            updateWeekView(false)
        }
        
        viewModel.monthData.observe(this) { result ->
            monthData = result
            updateMonthView(false)
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            ReportRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { _: ReportRefreshEvent ->
            setReportType(lastReportType ?: reportType)
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            ActivityTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: ActivityTabEvent ->
            if (event.currentTab != MainBaseActivity.Tab.REPORT) {
                // Leaving the report tab clears only the top slot's tag, so the next
                // updateNativeAds can request a new top ad as soon as that slot is visible.
                binding?.viewAdTop?.rlAd?.tag = null
            } else {
                // Nulling lastReportType makes the next setReportType treat its type as new, so
                // the adapters get firstRun = true. It also makes the refresh, weight and new-step
                // handlers fall back to the current reportType through `?: reportType`.
                lastReportType = null
                // These reloads redraw through the LiveData observers with firstRun = false; the
                // null set above matters only for the next setReportType call.
                clearData()
                // Runs ReportScrollRunnable once, just before the scroll view next draws, and then
                // the listener removes itself.
                binding?.scrollView?.let { scrollView ->
                    OneShotPreDrawListener.add(
                        scrollView,
                        ReportScrollRunnable(scrollView, this)
                    )
                }
            }
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            WeightChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: WeightChangedEvent ->
            setReportType(lastReportType ?: reportType)
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            AchieveRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { _: AchieveRefreshEvent ->
            updateStatTexts()
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            NewStepEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { _: NewStepEvent ->
            setReportType(lastReportType ?: reportType)
            // Charts are redrawn first, then today's calorie, distance and duration texts.
            updateStatTexts()
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            AdLoadedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: AdLoadedEvent ->
            updateNativeAds()
        }
    }

    /**
     * 在选中的柱子上方显示步数信息气泡
     */
    fun bindItem(
        dateView: TextView,
        data: ReportData,
        valueView: TextView,
        iconView: AppCompatImageView,
        selectView: ImageView,
        bar: ProgressBar,
        infoLayout: LinearLayout,
        leftArrow: AppCompatImageView,
        rightArrow: AppCompatImageView
    ){
        // Fills the bubble for the tapped bar; the value text drops a trailing ".0", e.g. "12.0"
        // becomes "12" while "12.5" stays.
        dateView.text = data.date
        val step = data.step
        val (_, str) = formatValue(reportType, step.toFloat())
        valueView.text = if (str.endsWith(".0")) {
            str.replace(".0", "")
        } else {
            str
        }
        // One icon per metric; the else branch covers DISTANCE.
        val resId = when (reportType) {
            ReportType.STEP -> R.drawable.step_count_img_1013
            ReportType.KCAL -> R.drawable.step_count_img_973
            ReportType.DURATION -> R.drawable.step_count_img_1016
            else -> R.drawable.step_count_img_964
        }
        iconView.setImageResource(resId)
        // The highlight matches the bar's width, and its height follows the bar's progress
        // percent, e.g. height 200 px at progress 40 gives 80 px. At progress 0 it takes the full
        // height but is hidden below.
        val params = selectView.layoutParams
        params.width = bar.width
        if (bar.progress>0){
            params.height = bar.height * bar.progress / 100
        } else {
            params.height = bar.height
        }
        selectView.layoutParams = params
        // moveX is the bar's screen x minus the start margin of the bubble's parent, e.g. a bar at
        // 300 px with a 16 px margin gives 284.
        val locationArray = intArrayOf(0, 0)
        bar.getLocationOnScreen(locationArray)
        val moveX = Ref.FloatRef()
        moveX.element =
            (locationArray[0] - (infoLayout.parent as ViewGroup).marginStart).toFloat()

        selectView.visibility = if (bar.progress>0) View.VISIBLE else View.GONE
        // The update methods reset translationX to 0, so the first tap after a redraw jumps into
        // place and later taps animate.
        if (selectView.translationX == 0F){
            selectView.translationX = moveX.element
        } else {
            selectView.animate().translationX(moveX.element)
        }
        // Ref boxes let InfoBubbleUpdater and ViewSizeCapture share the same height, width and x
        // values. Initially they hold the bubble's current height and measured width, which can
        // still be 0 before the first layout.
        val layoutHeight = Ref.IntRef()
        layoutHeight.element = infoLayout.height
        val layoutWidth = Ref.IntRef()
        layoutWidth.element = infoLayout.measuredWidth
        val infoBubbleUpdater = InfoBubbleUpdater(
            bar,
            layoutHeight,
            moveX,
            layoutWidth,
            this@ReportItemFragment,
            leftArrow,
            rightArrow,
            infoLayout
        )
        // 防止闪烁：初始设为透明
        if (infoLayout.visibility != View.VISIBLE) {
            // Only a bubble that was hidden starts transparent; one already showing keeps its
            // alpha while it moves.
            infoLayout.alpha = 0f
        }
        infoLayout.visibility = View.VISIBLE
        val viewSizeCapture =
            ViewSizeCapture(infoLayout, layoutHeight, layoutWidth, infoBubbleUpdater)
        // Runs once just before the bubble next draws, after the VISIBLE change has been laid out.
        OneShotPreDrawListener.add(infoLayout, viewSizeCapture)
    }

    /**
     * A scroll can bring an ad slot into view, so ad visibility is checked again.
     */
    fun onContentScrolled() = updateNativeAds()

    /** Scrolls the report back to its top, for a ReportScrollEvent. */
    fun jumpTo() {
        binding?.scrollView?.smoothScrollTo(0, 0)
    }

    /**
     * VIP users get both slots hidden and nothing requested. For everyone else each slot's tag
     * marks an ad already requested while that slot stays on screen. The tag goes back to false
     * once the slot scrolls out, so scrolling back requests again.
     */
    fun updateNativeAds(){
        if (UserCenter.isVipActive()){
            binding?.viewAdTop?.root?.visibility = View.GONE
            binding?.viewAdBottom?.root?.visibility = View.GONE
            return
        }
        binding?.viewAdTop?.root?.visibility = View.VISIBLE
        binding?.viewAdBottom?.root?.visibility = View.VISIBLE
        
        val safeBinding = binding ?: return
        val tempRect = Rect()
        // 以滚动视图的区域判断广告位是否可见
        safeBinding.scrollView.getHitRect(tempRect)
        
        // 处理顶部广告
        val topAdView = safeBinding.viewAdTop
        // Reuses tempRect; the return is true when any part of the top ad view is currently
        // visible.
        val isTopAdVisible = topAdView.root.getLocalVisibleRect(tempRect)
        val topAdContainer = topAdView.rlAd
        
        // Requests only when the slot is visible, not already requested and either a native ad is
        // ready or the placeholder is still shown.
        if (isTopAdVisible && topAdContainer.tag != true && 
            (AdControl.isAdReady(AdType.NATIVE) || 
             topAdView.placeholderAd.visibility == View.VISIBLE)) {
            topAdContainer.tag = true
            // If AdControl invokes the lambda, the whole top ad view is hidden; revenue reported
            // through the listener hides the placeholder.
            AdControl.showNative(topAdContainer,AdPosition.Native1,"Report_Middle1",{
                safeBinding.viewAdTop.root.visibility = View.GONE
            },object :AdListener2(){
                override fun onAdRevenue(
                    platform: Platform,
                    adId: String,
                    revenue: Double
                ) {
                    super.onAdRevenue(platform, adId, revenue)
                    safeBinding.viewAdTop.placeholderAd.visibility = View.GONE
                }
            })
        } else if (!isTopAdVisible) {
            // Slot is off screen, so the next time it becomes visible it is eligible again.
            topAdContainer.tag = false
        }
        
        // 处理底部广告
        val bottomAdView = safeBinding.viewAdBottom
        // Same visibility check as the top slot, for the bottom ad view.
        val isBottomAdVisible = bottomAdView.root.getLocalVisibleRect(tempRect)
        val bottomAdContainer = bottomAdView.rlAd
        
        if (isBottomAdVisible && bottomAdContainer.tag != true &&
            (AdControl.isAdReady(AdType.NATIVE) || 
             bottomAdView.placeholderAd.visibility == View.VISIBLE)) {
            bottomAdContainer.tag = true
            // Same request for the bottom slot with AdPosition.Native3, hiding the bottom view
            // through its lambda and its placeholder on revenue.
            AdControl.showNative(bottomAdContainer,AdPosition.Native3,"Report2",{
                safeBinding.viewAdBottom.root.visibility = View.GONE
            },object :AdListener2(){
                override fun onAdRevenue(
                    platform: Platform,
                    adId: String,
                    revenue: Double
                ) {
                    super.onAdRevenue(platform, adId, revenue)
                    safeBinding.viewAdBottom.placeholderAd.visibility = View.GONE
                }
            })
        } else if (!isBottomAdVisible) {
            // Slot is off screen, so the next time it becomes visible it is eligible again.
            bottomAdContainer.tag = false
        }
    }

    /**
     * With no cached day event it only requests one and returns; the observer calls back here when
     * it arrives.
     */
    fun updateDayView(firstRun:Boolean){
        if (dayData == null){
            viewModel.loadDayData(null)
            return
        }
        val mData = dayData ?: return
        val dayBinding = binding?.day ?: return
        // Every redraw hides the bubble and highlight and clears their offsets, so a stale
        // selection never survives new data.
        dayBinding.llStepInfo.translationX = 0F
        dayBinding.ivStepSelect.translationX = 0F
        dayBinding.llStepInfo.visibility = View.GONE
        dayBinding.ivStepSelect.visibility = View.GONE
        val pair = formatValue(reportType, mData.allStep.toFloat())
        dayBinding.tvTotal.text = pair.second
        // Float division, e.g. 3000 kcal over 3 days shows 1000.0; an allDay of 0 gives Infinity
        // or NaN here instead of throwing.
        dayBinding.tvAverage.text = (pair.first / mData.allDay).roundHalfUp(2).toString()
        var date: Date? = null
        try {
            // An unparseable date is logged and falls back to timestamp 0, so the header then
            // shows the epoch day in the local zone.
            date = SimpleDateFormat("yyyy-MM-dd").parse(mData.date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val timeStamp = date?.time ?: 0L
        dayBinding.tvDay.text = DateUtils.formatMillisByPattern(timeStamp,"MM/dd")
        // The left arrow is disabled whenever its neighbour date is empty. The right arrow is
        // disabled only when its neighbour date is empty and the shown day is today. Otherwise
        // an arrow stays enabled.
        dayBinding.ivDayLeft.isEnabled = !TextUtils.isEmpty(mData.previousDate)
        dayBinding.ivDayRight.isEnabled = !(TextUtils.isEmpty(mData.nextDate) && DateUtils.isToday(timeStamp))
        // The target line is shown only for the STEP metric.
        dayBinding.viewLine.visibility = if (reportType == ReportType.STEP) View.VISIBLE else View.GONE
        val rv = dayBinding.rv
        // Adapter, click listener and arrow handlers are installed once per view; the arrows read
        // dayData at click time, so they always use the latest event.
        if (rv.adapter == null) {
            // 设置 RecyclerView 布局
            rv.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // 一天按 24 小时分列
            val itemWidth = rv.width / 24
            val adapter = ReportDayAdapter()
            // A 24-column day, e.g. 1080 px / 24 = 45 px per bar; this is taken once, so a width
            // of 0 before layout stays 0.
            adapter.itemWidth = itemWidth
            // 设置适配器
            rv.adapter = adapter
            // Bar taps go to ReportDayItemClickListener, which is given this fragment.
            adapter.setOnItemClickListener(ReportDayItemClickListener(this))
            dayBinding.ivDayLeft.onClick {
                // Stepping back always leaves a newer day to return to, so the right arrow is
                // enabled before the load completes.
                dayBinding.ivDayRight.isEnabled = true
                viewModel.loadDayData(dayData!!.previousDate)
            }
            dayBinding.ivDayRight.onClick {
                viewModel.loadDayData(dayData!!.nextDate)
            }
        }
        
        val yAxisLabels = buildYAxisLabels(dayBinding.llY, mData.yData)
        val lineParams = dayBinding.viewLine.layoutParams as ViewGroup.MarginLayoutParams
        // Puts the line one label height above the bottom, e.g. 600 px with 5 labels gives a 480
        // px top margin.
        lineParams.topMargin = rv.height - rv.height / yAxisLabels.size
        dayBinding.viewLine.layoutParams = lineParams
        val currentAdapter = rv.adapter as ReportDayAdapter
        currentAdapter.firstRun=firstRun
        // The first scaled label is the top of the scale. yData must be non-empty, since an empty
        // list fails both here and in buildYAxisLabels.
        currentAdapter.maxStep = yAxisLabels[0]
        currentAdapter.reportType = reportType
        currentAdapter.setList(mData.list)
    }

    fun updateMonthView(firstRun:Boolean) {
        // Same flow as the day chart: request and return when nothing is cached, else redraw.
        val mData = monthData
        if (mData == null){
            viewModel.loadMonthData(null)
            return
        }
        val reportMonthView = binding?.month ?: return
        reportMonthView.llStepInfo.translationX = 0F
        reportMonthView.ivStepSelect.translationX = 0F
        reportMonthView.llStepInfo.visibility = View.GONE
        reportMonthView.ivStepSelect.visibility = View.GONE
        val pair = formatValue(reportType, mData.allStep.toFloat())
        reportMonthView.tvTotal.text = pair.second
        reportMonthView.tvAverage.text = (pair.first / mData.allDay).roundHalfUp(2).toString()
        reportMonthView.tvMonth.text = mData.date
        // Month arrows are enabled by null checks, not the empty-string checks the day chart uses.
        reportMonthView.ivMonthLeft.isEnabled = mData.previousDate != null
        reportMonthView.ivMonthRight.isEnabled = mData.nextDate != null
        reportMonthView.viewLine.visibility = if (reportType == ReportType.STEP) View.VISIBLE else View.GONE
        val rv = reportMonthView.rv
        val rvTime = reportMonthView.rvTime
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Bar width divides the chart evenly, e.g. 1080 px / 30 days = 36 px; an empty list
            // would throw an ArithmeticException.
            val itemWidth = rv.width / mData.list.size
            val adapter = ReportDayAdapter()
            adapter.itemWidth = itemWidth
            rv.adapter = adapter
            // Month bars open the same bubble through bindItem, using the bar's pro_step view as
            // the anchor.
            adapter.setOnItemClickListener { _, view, position ->
                // Same info bubble as the day chart, filled from the clicked bar.
                bindItem(
                    reportMonthView.tvStepDate, monthData!!.list[position],
                    reportMonthView.tvInfoStep,
                    reportMonthView.ivInfoStep,
                    reportMonthView.ivStepSelect,
                    view.findViewById(R.id.pro_step),
                    reportMonthView.llStepInfo,
                    reportMonthView.ivTriangleRight,
                    reportMonthView.ivTriangleLeft
                )
            }

            // The month time axis is created only together with the bar adapter; its labels are
            // set again on every redraw below.
            if (rvTime.adapter == null){
                rvTime.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false)
                val adapter1 = DayTimeAdapter()
                rvTime.adapter = adapter1
                adapter1.setList(
                    arrayToList(
                        arrayOf<String>(
                            "6",
                            "11",
                            "16",
                            "21",
                            "26")
                    )
                )
            }

            reportMonthView.ivMonthLeft.onClick {
                // Going back always leaves a later month, so the right arrow is enabled before the
                // load completes.
                reportMonthView.ivMonthRight.isEnabled = true
                viewModel.loadMonthData(monthData!!.previousDate)
            }
            reportMonthView.ivMonthRight.onClick {
                viewModel.loadMonthData(monthData!!.nextDate)
            }
        }
        
        val yAxisLabels = buildYAxisLabels(reportMonthView.llY, mData.yData)
        val lineParams = reportMonthView.viewLine.layoutParams as ViewGroup.MarginLayoutParams
        // Places the target line by the goal's share of the top label, e.g. height 600, target
        // 6000, top 12000 gives 600 − 300 = 300.
        lineParams.topMargin =
            (rv.height - rv.height * AppPreferences.targetSteps / yAxisLabels[0].toFloat()).toInt()
        reportMonthView.viewLine.layoutParams = lineParams
        val currentAdapter = rv.adapter as ReportDayAdapter
        currentAdapter.firstRun=firstRun
        currentAdapter.maxStep = yAxisLabels[0]
        currentAdapter.reportType = reportType
        currentAdapter.setList(mData.list)

        (rvTime.adapter as DayTimeAdapter).setList(
            arrayToList(
                arrayOf<String>(
                    "6",
                    "11",
                    "16",
                    "21",
                    "26")
            )
        )
    }

    /**
     * Same flow as the day chart: request and return when nothing is cached, else redraw.
     */
    fun updateWeekView(firstRun:Boolean) {
        val mData = weekData
        if (mData == null){
            viewModel.loadWeekData(null)
            return
        }
        val reportWeekView = binding?.week ?: return
        reportWeekView.llStepInfo.translationX = 0F
        reportWeekView.ivStepSelect.translationX = 0F
        reportWeekView.llStepInfo.visibility = View.GONE
        reportWeekView.ivStepSelect.visibility = View.GONE
        val params = reportWeekView.ivStepSelect.layoutParams as ViewGroup.MarginLayoutParams
        // The week highlight sits 18 dp above the bottom; this is reapplied on every redraw.
        params.bottomMargin = dpToPxFragment(18)
        reportWeekView.ivStepSelect.layoutParams = params
        val pair = formatValue(reportType, mData.allStep.toFloat())
        reportWeekView.tvTotal.text = pair.second
        reportWeekView.tvAverage.text = (pair.first / mData.allDay).roundHalfUp(2).toString()
        reportWeekView.tvWeek.text = mData.date
        reportWeekView.ivWeekLeft.isEnabled = mData.previousDate != null
        reportWeekView.ivWeekRight.isEnabled = mData.nextDate != null
        reportWeekView.viewLine.visibility = if (reportType == ReportType.STEP) View.VISIBLE else View.GONE
        val rv = reportWeekView.rv
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Bar width divides the chart evenly, e.g. 1080 px / 7 days ≈ 154 px; an empty list
            // would throw an ArithmeticException.
            val itemWidth = rv.width / mData.list.size
            val adapter = ReportWeekAdapter()
            adapter.itemWidth = itemWidth
            rv.adapter = adapter
            // Week bars open the same bubble through bindItem, using the bar's pro_step view as
            // the anchor.
            adapter.setOnItemClickListener { _, view, position ->
                // Same info bubble as the day chart, filled from the clicked bar.
                bindItem(
                    reportWeekView.tvStepDate, weekData!!.list[position],
                    reportWeekView.tvInfoStep,
                    reportWeekView.ivInfoStep,
                    reportWeekView.ivStepSelect,
                    view.findViewById(R.id.pro_step),
                    reportWeekView.llStepInfo,
                    reportWeekView.ivTriangleRight,
                    reportWeekView.ivTriangleLeft
                )
            }

            reportWeekView.ivWeekLeft.onClick {
                // Going back always leaves a later week, so the right arrow is enabled before the
                // load completes.
                reportWeekView.ivWeekRight.isEnabled = true
                viewModel.loadWeekData(weekData!!.previousDate)
            }
            reportWeekView.ivWeekRight.onClick {
                viewModel.loadWeekData(weekData!!.nextDate)
            }
        }
        
        val yAxisLabels = buildYAxisLabels(reportWeekView.llY, mData.yData)
        val lineParams = reportWeekView.viewLine.layoutParams as ViewGroup.MarginLayoutParams
        // Same target-line placement as the month chart, against this week's top label.
        lineParams.topMargin =
            (rv.height - rv.height * AppPreferences.targetSteps / yAxisLabels[0].toFloat()).toInt()
        reportWeekView.viewLine.layoutParams = lineParams
        val currentAdapter = rv.adapter as ReportWeekAdapter
        currentAdapter.firstRun=firstRun
        currentAdapter.maxStep = yAxisLabels[0]
        currentAdapter.reportType = reportType
        currentAdapter.setList(mData.list)
    }

    /**
     * Scales each raw y value by a per-metric factor, truncates it to Int and returns those scaled
     * values, which the callers use as bar maxima, e.g. KCAL 1000 × 2.1 gives 2100. It also
     * rebuilds one label view per value, in list order, each layout.height / size tall, e.g. 500 /
     * 5 = 100 px. An empty list throws on that Int division.
     */
    fun buildYAxisLabels(layout: LinearLayout, mData: ArrayList<Int>): ArrayList<Int> {
        val increaseNumber = when(reportType){
            ReportType.STEP -> 1F
            ReportType.KCAL -> 2.1F
            ReportType.DISTANCE -> 3F
            ReportType.DURATION -> 4F
            else -> 3F
        }
        val listYNumber = ArrayList<Int>()
        mData.forEach {
            listYNumber.add((it*increaseNumber).toInt())
        }
        // 清空原有数据
        layout.removeAllViews()

        // 分配每个标签的高度
        val labelHeight = layout.height / listYNumber.size

        // Starts at -1 so the first label is always written.
        var lastValue = -1F
        listYNumber.forEach { value ->
            val v = value.toInt()
            val textView = TextView(requireContext()).apply {
                textSize = 12f  // 设置字体大小
                setTextColor(resources.getColor(R.color.t3))
                minWidth = dpToPxView(40)
                gravity = Gravity.END
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                labelHeight
            )
            val temp = when(reportType){
                // Duration labels are minutes, e.g. 5000 steps give 2400 s, which shows as "40".
                ReportType.DURATION -> (formatValue(reportType, v.toFloat()).first/60F).roundHalfUp(1)
                ReportType.DISTANCE -> formatValue(reportType, v.toFloat()).first.roundHalfUp(2)
                else -> formatValue(reportType, v.toFloat()).first.roundHalfUp(1)
            }
            // 与上一个刻度相同则不重复显示
            if (lastValue==temp){
                textView.text = ""
            } else {
                // Drops a trailing ".0", e.g. 40.0 becomes "40".
                textView.text = temp.toString().run {
                    if (this.endsWith(".0")) {
                        this.replace(".0", "")
                    } else {
                        this
                    }
                }
                lastValue = temp
            }
            layout.addView(textView, params)
        }
        return listYNumber
    }

    /**
     * reportType must be set before the redraws, which read it. lastReportType is updated only
     * afterwards so the comparison sees the previous type: the same type gives firstRun = false,
     * while a new type or a null last type gives true.
     */
    fun setReportType(type: ReportType) {
        this.reportType = type
        val firstRun = reportType != lastReportType
        updateDayView(firstRun)
        updateWeekView(firstRun)
        updateMonthView(firstRun)
        lastReportType = type
    }

    /**
     * Each field is optional: a missing TextView is skipped, and the StepCountControl singleton is
     * created lazily if needed. Any exception leaves the remaining texts untouched.
     */
    fun updateStatTexts() {
        val rootView = binding?.root ?: return
        try {
            // 更新消耗热量
            rootView.findViewById<TextView>(R.id.tv_Kcal)?.let { tvKcal ->
                if (StepCountControl.instance == null) {
                    StepCountControl.instance = StepCountControl()
                }
                val control = StepCountControl.instance!!
                // Today's calories come from today's step count through StepMetrics.
                val calories: Float = StepMetrics.getCalories(control.getTodaySteps().toFloat())
                tvKcal.text = calories.toString()
            }
            
            // 更新运动距离
            rootView.findViewById<TextView>(R.id.tv_km)?.let { tvDistance ->
                if (StepCountControl.instance == null) {
                    StepCountControl.instance = StepCountControl()
                }
                val control = StepCountControl.instance!!
                val distance: Float = StepMetrics.getDistanceKm(control.getTodaySteps().toFloat())
                tvDistance.text = distance.toString()
            }

            rootView.findViewById<TextView>(R.id.tv_walking_duration)?.let { tvDuration ->
                if (StepCountControl.instance == null) {
                    StepCountControl.instance = StepCountControl()
                }
                val control = StepCountControl.instance!!
                // Steps × 0.48 s, rounded and converted to ms, e.g. 2500 steps give 1200 s and
                // 1,200,000 ms.
                val walkingMillis = (control.getTodaySteps().toFloat() * 0.48f).roundHalfUp(2) * 1000
                val duration = DateUtils.formatDurationByType(4, walkingMillis.toLong())
                tvDuration.text = duration
            }
        } catch (e: Exception) {
        }
    }
}
