/*
 * Shows a heart-rate record list whose two header views carry a summary statistic and a bar chart,
 * plus a status picker added to the host activity. initView inflates the header bindings and wires
 * clicks, and loadData/loadChart ask the view model for chart data filtered by `status`. The
 * chartLiveData observer then toggles the empty guide, may fix `status`, shows the saved
 * statistic, scales the chart axis and fills the list, and each HeartRateChangedEvent reloads. The
 * guide's pulse animator lives in the shared ViewClickBinder.animatorMap and is cancelled when
 * data appears or the view is destroyed.
 */
package com.norbefen.ui.fragment.heartrate

import ad.control.AdControl
import app.analytics.EventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentHeartRateRecordBinding
import com.norbefen.databinding.LayoutBarchartBinding
import com.norbefen.databinding.LayoutHeartRateSimpleDataBinding
import com.norbefen.databinding.LayoutHeartRateStatusBinding
import com.norbefen.db.entity.HeartRateEntity
import android.content.Intent
import com.norbefen.model.DataType
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateHistoryActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.activity.heartrate.HeartRateStartActivityTask
import com.norbefen.ui.activity.heartrate.HeartRateRecordActivity
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.dialog.CommonBottomScrollListDialog
import com.norbefen.ui.viewmodel.HeartRateRecordModel
import com.norbefen.ui.viewmodel.HeartRateRecordModel.Companion.loadChartData
import com.tencent.mmkv.MMKV
import dimens.DensityUtils as DensityUtil
import dimens.DensityUtils
import app.event.HeartRateChangedEvent
import app.ext.ViewClickBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppPreferences
import app.repository.HeartRateZones
import app.util.date.MmkvHolder

class HeartRateRecordFragment : BaseFragment<HeartRateRecordModel>() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; the ?. calls below do nothing while
     * it is null.
     */
    private var viewBinding: FragmentHeartRateRecordBinding? = null

    /**
     * Current status filter; null means all statuses, shown with the App_All1 label, and it is
     * passed to loadChartData on every reload.
     */
    var status: HeartRateZones.ActivityStatus? = null

    private lateinit var statusBinding: LayoutHeartRateStatusBinding

    /**
     * Inflated in initView; onResume reads it, so initView must have run first or the lateinit
     * access throws.
     */
    lateinit var barchartBinding: LayoutBarchartBinding

    private lateinit var simpleBinding: LayoutHeartRateSimpleDataBinding

    /**
     * Created on first use, which in initView comes after viewBinding is set; if first touched
     * while viewBinding is null, the adapter is never attached to the RecyclerView.
     */
    private val adapter by lazy {
        HeartRateRecordAdapter().apply {
            viewBinding?.recyclerView?.adapter = this
            viewBinding?.recyclerView?.let { attachScrollCallback(it) }
            val emptyView = View(requireContext())
            emptyView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dpToPx(this@HeartRateRecordFragment, 150)
            )
            setEmptyView(emptyView)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as HeartRateRecordAdapter.ListData
                if (item.type == DataType.Data) {
                    item.heartRateEntity?.let {
                        HeartRateRecordDetailsActivity.Launcher.start(mActivity, it.cid, HeartRateRecordDetailsActivity.OpenFrom.LIST)
                    }
                } else if (item.type == DataType.More) {
                    val intent = Intent(mActivity, HeartRateHistoryActivity::class.java)
                    // More rows open the history screen only through the interstitial call, which
                    // receives the intent wrapped in a HeartRateStartActivityTask.
                    intent.putExtra("extra_key_from", HeartRateHistoryActivity.OpenSource.LIST_BOTTOM_MORE)
                    AdControl.showInter(mActivity, "HeartRate_Track_MoreHistory", HeartRateStartActivityTask(mActivity, intent), true)
                }
            }
        }
    }

    /**
     * This order is the cycle switchStatistic steps through: Recent, Max, Min, Average and back to
     * Recent.
     */
    private val statisticTypes = listOf(
        HeartRateRecordModel.StatisticType.Recent,
        HeartRateRecordModel.StatisticType.Max,
        HeartRateRecordModel.StatisticType.Min,
        HeartRateRecordModel.StatisticType.Average
    )

    override fun initObservers() {
        viewModel.chartLiveData.observe(this) { chartData ->
            viewBinding?.let { binding ->
                val topContent = binding.tvAdd
                val emptyView = binding.viewGuide
                if (!chartData.hasData) {
                    emptyView.tvContent.text =
                        getString(R.string.App_AddContent1) + "\n" + getString(R.string.App_AddContent2)
                    emptyView.tvAddNow.text = getString(R.string.App_AddNow)
                    // Looping scale animation on the "add now" button, stored by view id
                    val addNow = emptyView.llAddNow
                    // The key is the view id's text plus "0", so an id of 123 gives "1230"; the
                    // same key is rebuilt in the data branch and in onDestroyView to stop this
                    // animator.
                    val animKey = addNow.id.toString() + "0"
                    val animators = ViewClickBinder.animatorMap
                    // The old animator is cancelled before it is replaced, so repeated empty
                    // emissions don't leave several pulses running.
                    if (animators[animKey] != null) {
                        animators[animKey]?.cancel()
                    }
                    // Each axis scales 1.0 to 1.1 to 1.0 in 1600 ms, repeating forever in reverse
                    // mode.
                    val scaleX = ObjectAnimator.ofFloat(addNow, View.SCALE_X, 1.0f, 1.1f, 1.0f)
                    scaleX.repeatCount = ValueAnimator.INFINITE
                    scaleX.repeatMode = ValueAnimator.REVERSE
                    val scaleY = ObjectAnimator.ofFloat(addNow, View.SCALE_Y, 1.0f, 1.1f, 1.0f)
                    scaleY.repeatCount = ValueAnimator.INFINITE
                    scaleY.repeatMode = ValueAnimator.REVERSE
                    animators[animKey] = AnimatorSet()
                    animators[animKey]?.playTogether(scaleX, scaleY)
                    animators[animKey]?.interpolator = LinearInterpolator()
                    animators[animKey]?.duration = 1600L
                    animators[animKey]?.start()
                    topContent.visibility = View.GONE
                    EventReporter.logSimpleEvent("HR_ListPage_Empty_Show")
                } else {
                    topContent.visibility = View.VISIBLE
                    val addNow = emptyView.llAddNow
                    val animators = ViewClickBinder.animatorMap
                    // Stops the pulse and empties the map entry, since the guide is about to be
                    // hidden.
                    animators[addNow.id.toString() + "0"]?.cancel()
                    animators[addNow.id.toString() + "0"] = null
                    // This runs before the visibility is reassigned below, so the event logs only
                    // while the guide is INVISIBLE, the state an earlier emission with data leaves
                    // behind.
                    if (emptyView.root.visibility == View.INVISIBLE) {
                        EventReporter.logSimpleEvent("HR_ListPage_Show")
                    }
                }
                emptyView.root.visibility =
                    if (chartData.hasData) View.INVISIBLE else View.VISIBLE
            }

            // Fixed only once and only when exactly one status exists: a set of {X} sets status to
            // X, while two or more leave it null.
            if (status == null) {
                status =
                    chartData.statusSet.takeIf { it.size == 1 }?.let { it.first() }
            }
            updateStatusText()
            // When the stored code matches no type, find returns null and the top statistic is
            // left as it was.
            val statistic =
                statisticTypes.find { it.code == AppPreferences.lastShowHeartRateDataType }
            statistic?.let {
                showTopStatistic(it)
            }
            val data = chartData.barEntryList
            // An empty bar list skips both the axis update and setList, so the previous chart
            // scale and list rows stay on screen.
            if (data.isNotEmpty()) {
                val talMax = data.maxOf { it.value }
                val maxValue = (talMax * 1.1).toInt()
                // Worked example: a peak of 100 gives 110 after the 10% headroom, which rounds up
                // to an axis max of 112. With five labels from 0, the steps are 28 each.
                val newMaxValue = (maxValue + 3) / 4 * 4
                // The limits are written to the wrapper's fields and then copied into its inner
                // barChart before a redraw is posted.
                barchartBinding.viewChart?.let { barChartView ->
                    barChartView.leftMaxValue = newMaxValue.toFloat()
                    barChartView.leftMinValue = 0f
                    barChartView.leftShowNumber = 5

                    barChartView.barChart.setLeftMaxValue(barChartView.leftMaxValue)
                    barChartView.barChart.setLeftMinValue(barChartView.leftMinValue)
                    barChartView.barChart.setLeftShowNumber(barChartView.leftShowNumber)
                    barChartView.postInvalidate()
                }
                barchartBinding.viewChart?.setData(
                    data,
                    true
                )
                adapter.setList(chartData.bottomListData)
            }
        }

        // Reloads only while the fragment is at least STARTED, running on Main.immediate, and each
        // event starts a new loadChart in lifecycleScope.
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.observeEvent(
            this,
            HeartRateChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: HeartRateChangedEvent ->
            lifecycleScope.launch {
                loadChart()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHeartRateRecordBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line above.
        return viewBinding!!.root
    }

    /**
     * The shared animatorMap outlives this view, so the pulse animator is cancelled and its entry
     * cleared before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.let { binding ->
            val animKey = binding.viewGuide.llAddNow.id.toString() + "0"
            val animators = ViewClickBinder.animatorMap
            animators[animKey]?.cancel()
            animators[animKey] = null
        }
        viewBinding = null
    }

    /**
     * The mask is re-read on every resume so that a change to the ad-watched flag made while
     * paused shows on return.
     */
    override fun onResume() {
        super.onResume()
        barchartBinding.groupMask.visibility =
            if (AppPreferences.isChartWatchAdHeart) View.GONE else View.VISIBLE
    }

    override fun loadData() {
        loadChart()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All setup depends on viewBinding; if it were null, the three lateinit bindings would
        // stay uninitialised.
        viewBinding?.let { binding ->
            simpleBinding = LayoutHeartRateSimpleDataBinding.inflate(layoutInflater)
            barchartBinding = LayoutBarchartBinding.inflate(layoutInflater)
            statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)
            (hostActivity as? HeartRateRecordActivity)?.let {
                it.addContentView(
                    statusBinding.root,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // The headers sit in order: simple statistic first, then the bar chart.
            adapter.addHeaderView(simpleBinding.root, 1)
            adapter.addHeaderView(barchartBinding.root, 2)
            barchartBinding.groupMask.visibility =
                if (AppPreferences.isChartWatchAdHeart) View.GONE else View.VISIBLE
            // 注意height需要设置MarginLayoutParams的
            barchartBinding.viewChart?.run {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                // The height is (screen width − 32dp) × 0.55; at 1080px wide and density 3, (1080
                // − 96) × 0.55 = 541.2, which truncates to 541px.
                layoutParams.height =
                    ((Resources.getSystem().displayMetrics.widthPixels -
                            DensityUtils.dpToPx(this@HeartRateRecordFragment, 32)) * 0.55f).toInt()
                this@HeartRateRecordFragment.barchartBinding.viewChart?.requestLayout()
                this.layoutParams = layoutParams
            }
            // Tapping the lock shows the "Trend_Tracker_HR" interstitial, and this fragment is
            // handed to the listener.
            ViewClickBinder.bind(barchartBinding.clLock) {
                AdControl.showInter(
                    hostActivity,
                    "Trend_Tracker_HR",
                    HeartRateRecordAdListener(this),
                    true
                )
            }
            binding.recyclerView.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    requireContext(),
                    DensityUtil.dp2px(12.0f), 0, 1
                )
            )

            ViewClickBinder.bind(statusBinding.llStatus) {
                viewModel.chartLiveData.value?.let {
                    // The options are "All" followed by one label per status, but a single status
                    // drops "All": two statuses give three options, one status gives just one.
                    val list = mutableListOf(getString(R.string.App_All1))
                    val sets = it.statusSet
                    // allStatus and the labels both come from iterating the same set, so option
                    // order lines up with this list, offset by one when "All" is present.
                    val allStatus = sets.toList()
                    if (allStatus.size == 1) {
                        list.clear()
                    }
                    val item = sets.map { getString(it.labelRes) }
                    list.addAll(item)
                    CommonBottomScrollListDialog(
                        list, getString(
                            status?.labelRes ?: R.string.App_All1
                        ), HeartRateSelectionHandler(this, allStatus)
                    ).showDialog(parentFragmentManager)
                    EventReporter.logSimpleEvent("HR_ListPage_State_Show")
                }
            }
            ViewClickBinder.bind(simpleBinding.ivLeft) { switchStatistic(true) }
            ViewClickBinder.bind(simpleBinding.ivRight) { switchStatistic(false) }
            // The guide's button reuses the top add button's click logic.
            ViewClickBinder.bind(binding.viewGuide.llAddNow) { binding.tvAdd.performClick() }

            binding.tvAdd.visibility = View.VISIBLE
            ViewClickBinder.bind(binding.tvAdd) {
                val chartData = viewModel.chartLiveData.value
                // Both branches open the same screen; only the analytics name differs, Add_Click
                // when data exists and Empty_Add_Click when the chart value is null or empty.
                if (chartData != null && chartData.hasData) {
                    EventReporter.logSimpleEvent("HR_ListPage_Add_Click")
                    HeartRateActivity.Launcher.launch(hostActivity, HeartRateActivity.EntrySource.LIST)
                } else {
                    HeartRateActivity.Launcher.launch(hostActivity, HeartRateActivity.EntrySource.LIST)
                    val value = viewModel.chartLiveData.value
                    if (value != null && value.hasData) {
                        EventReporter.logSimpleEvent("HR_ListPage_Add_Click")
                    } else {
                        EventReporter.logSimpleEvent("HR_ListPage_Empty_Add_Click")
                    }
                }
            }
        }
    }

    /**
     * Reloads using the current status; isFromAdLoadSuccess is the negation of the ad-watched
     * flag.
     */
    fun loadChart() {
        viewModel.loadChartData(
            status,
            adPlaceId = "HeartRateList_",
            isFromAdLoadSuccess = !AppPreferences.isChartWatchAdHeart
        )
    }

    /**
     * The title is set before the null check, so with no chart data yet it changes while the value
     * text keeps its old content.
     */
    private fun showTopStatistic(
        dataType: HeartRateRecordModel.StatisticType
    ) {
        val simpleBinding = this.simpleBinding
        simpleBinding.tvTitle.setText(dataType.labelResId)
        val color = ContextCompat.getColor(requireContext(), R.color.c5)
        val chartData = viewModel.chartLiveData.value ?: return
        val tvValue = simpleBinding.tvValue
        // Colours the value with the limit colour of the zone matched from the entity's status
        // code and value, falling back to c5 when no zone matches.
        fun setTextViewStatus(entity: HeartRateEntity) {
            val zone = HeartRateZones.getZoneByCode(entity.bmpStatus, entity.bmpValue)
            val textColor = zone?.limit ?: color
            tvValue.setTextColor(textColor)
        }
        when (dataType) {
            HeartRateRecordModel.StatisticType.Recent -> {
                EventReporter.logEvent2(
                    "HR_ListPage_Top_TimeRange_Show",
                    Pair("Style", "Latest")
                )
                // For Recent, Max and Min a null entity leaves the text and colour unchanged.
                chartData.last?.let {
                    tvValue.text = it.bmpValue.toString()
                    setTextViewStatus(it)
                }
            }

            HeartRateRecordModel.StatisticType.Max -> {
                EventReporter.logEvent2(
                    "HR_ListPage_Top_TimeRange_Show",
                    Pair("Style", "Max")
                )
                chartData.max?.let {
                    tvValue.text = it.bmpValue.toString()
                    setTextViewStatus(it)
                }
            }

            HeartRateRecordModel.StatisticType.Min -> {
                EventReporter.logEvent2(
                    "HR_ListPage_Top_TimeRange_Show",
                    Pair("Style", "Min")
                )
                chartData.min?.let {
                    tvValue.text = it.bmpValue.toString()
                    setTextViewStatus(it)
                }
            }

            HeartRateRecordModel.StatisticType.Average -> {
                EventReporter.logEvent2(
                    "HR_ListPage_Top_TimeRange_Show",
                    Pair("Style", "Aver")
                )
                // The average has no entity behind it, so it always uses the c5 colour.
                tvValue.text = chartData.average.toString()
                tvValue.setTextColor(color)
            }
        }
    }

    private fun switchStatistic(previous: Boolean) {
        EventReporter.logSimpleEvent("HR_ListPage_Top_Change_Click")
        val currentDataType = AppPreferences.lastShowHeartRateDataType
        // An unknown stored code gives index −1: "previous" then becomes −2 and wraps to Average,
        // while "next" becomes 0, which is Recent.
        val currentIndex = statisticTypes.indexOfFirst { it.code == currentDataType }
        var targetIndex = if (previous) currentIndex - 1 else currentIndex + 1
        // Wraps at both ends: from Recent, previous goes to Average; from Average, next goes to
        // Recent.
        targetIndex = when {
            targetIndex < 0 -> statisticTypes.size - 1
            targetIndex >= statisticTypes.size -> 0
            else -> targetIndex
        }
        statisticTypes[targetIndex].let {
            showTopStatistic(it)
            val code = it.code
            // The choice is stored in AppPreferences and also written under a fixed MMKV key; a
            // failed MMKV write is printed and ignored.
            AppPreferences.lastShowHeartRateDataType = code
            try {
                // Uses the holder's instance when present, otherwise MMKV's default instance.
                val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("key_last_show_heart_rate_record_data_type", code)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Public so the status label can be refreshed after status changes; a null status shows the
     * App_All1 label.
     */
    fun updateStatusText() {
        statusBinding.tvStatus?.setText(status?.labelRes ?: R.string.App_All1)
    }
}
