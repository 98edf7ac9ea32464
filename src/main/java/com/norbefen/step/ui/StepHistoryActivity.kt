/*
 * Shows a paged list of daily step records with pull to refresh and tap through to details.
 * initData loads the first page, scrolling to the bottom loads more, and the daySteps observer
 * either replaces the list during a swipe refresh or appends the new page otherwise. Tapping a row
 * opens StepDetailsActivity for that row's date. A FinishEvent on the application-wide bus closes
 * the screen. RVAdapter shows steps against the day's target as text, a percent, a progress bar
 * and a level image.
 */
package com.norbefen.step.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityStepHistoryBinding
import com.norbefen.model.DataType
import com.norbefen.model.DateStepBean
import com.norbefen.ui.adapter.BaseDataAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.viewmodel.StepHistoryViewModel
import dimens.DensityUtils
import app.prefs.AppPreferences as StepConfig
import dimens.DensityUtils as DensityUtil
import app.event.FinishEvent
import app.ext.setOnThrottleClick
import kotlinx.coroutines.Dispatchers
import listener.RefreshListener
import app.step.StepMetrics
import app.util.date.ViewUtils2
import app.util.date.DateUtils
import clock.Clock2

class StepHistoryActivity : BaseActivity<StepHistoryViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mViewBind: ActivityStepHistoryBinding

    /**
     * Built on first access. The click listener maps the position to that row's date and falls
     * back to today's date in DEFAULT_PATTERN when the entity is null.
     */
    private val rvAdapterLazy by lazy {
        RVAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                val date = data[position].entity?.date ?: DateUtils.format(Clock2.now(), DateUtils.DEFAULT_PATTERN)
                StepDetailsActivity.Launcher.start(this@StepHistoryActivity, date, StepDetailsActivity.Source.DailyReportHistory)
            }
            // Appends a 50dp blank footer so the last row is not flush with the bottom. The footer
            // also counts in the layout manager's itemCount.
            addFooterView(View(this@StepHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dpToPx(50, this@StepHistoryActivity)
                )
            }, -1, 1)
        }
    }


    /**
     * mViewBind is lateinit and set only here, so any use before this call throws.
     */
    override fun createContentView(): View {
        mViewBind = ActivityStepHistoryBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initData() {
        // Requests the first page; the observer below decides whether to replace or append from
        // the swipe state, not from this flag.
        viewModel.queryDaySteps(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils2.initWindow(this)
        ViewUtils2.applyTopInset(mViewBind.ivBack, 0)

        EventReporter.logEvent("DailyReport_History_Show")

        mViewBind.ivBack.setOnThrottleClick {
            finish()
        }

        mViewBind.rvData.let { recyclerView ->
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.addItemDecoration(
                VerticalDivideLineItemDecoration(
                    this,
                    DensityUtil.dpToPx(12f),
                    0,
                    0
                )
            )

            recyclerView.adapter = rvAdapterLazy

            mViewBind.viewSwipe.setOnRefreshListener(RefreshListener(this, 10))

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only when scrolling has stopped and the list cannot move further down.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        val visibleItemCount =
                            layoutManager!!.childCount
                        val totalItemCount =
                            layoutManager.itemCount
                        // Loads more only when over 2 items are off screen. For example, 20 items
                        // with 8 visible gives 12 and loads; 3 items with 2 visible gives 1 and
                        // does not.
                        if (totalItemCount - visibleItemCount > 2) {
                            viewModel.queryDaySteps(false)
                        }
                    }
                }
            })
        }
    }

    override fun initObservers() {
        // While a swipe refresh is running, the result replaces the list and ends the spinner; any
        // other result, including the first page, is appended.
        viewModel.daySteps.observe(this) {
            if (mViewBind.viewSwipe.isRefreshing) {
                mViewBind.viewSwipe.isRefreshing = false
                rvAdapterLazy.setList(it)
            } else {
                rvAdapterLazy.addData(it)
            }
        }
        // Closes this screen on FinishEvent, delivered on the main dispatcher while the screen is
        // at least STARTED.
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.observeEvent(
            this,
            FinishEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: FinishEvent ->
            finish()
        }
    }

    class RVAdapter : BaseDataAdapter<DateStepBean>() {
        init {
            // Row root clicks go to the item child click listener set in rvAdapterLazy.
            addChildClickViewIds(R.id.view_root)

            addItemType(DataType.Data.ordinal, R.layout.item_daily_steps)
        }

        /**
         * Returns an empty string for every item.
         */
        override fun getPlaceId2(item: DateStepBean): String {
            return ""
        }

        override fun convert(holder: BaseViewHolder, item: DateStepBean) {
            super.convert(holder, item)
            // Only Data rows are bound here; other view types keep whatever the base convert did.
            if (holder.itemViewType != DataType.Data.ordinal)
                return
            // A missing entity shows 0 steps, and a missing target falls back to
            // StepConfig.targetSteps in all three percent calls below.
            holder.setText(R.id.tv_steps, (item.entity?.totalStep ?: 0).toString())
            holder.setText(
                R.id.tv_per, StringBuilder()
                    .append(
                        StepMetrics.getPercent(
                            item.entity?.totalStep ?: 0,
                            item.entity?.targetSteps ?: StepConfig.targetSteps
                        )
                    )
                    .append('%').toString()
            )
            // Max of 100 lets the percent drive the bar directly; the bar gets the toInt form of
            // the same value the text shows.
            holder.getView<ProgressBar>(R.id.pro_per).max = 100
            holder.getView<ProgressBar>(R.id.pro_per)
                .setProgress(
                    StepMetrics.getPercent(
                        item.entity?.totalStep ?: 0,
                        item.entity?.targetSteps ?: StepConfig.targetSteps
                    ).toInt()
                )
            holder.setImageResource(
                R.id.iv_level,
                StepMetrics.getProgressImageRes(
                    item.entity?.totalStep ?: 0,
                    item.entity?.targetSteps ?: StepConfig.targetSteps
                )
            )

            holder.setText(R.id.tv_date, item.entity?.date)

            // Background taps go through the same child click listener with the holder's current
            // position, so they open the same details screen, throttled.
            holder.getView<View>(R.id.iv_bg).setOnThrottleClick {
                getOnItemChildClickListener()?.onItemChildClick(this, it, holder.adapterPosition)
            }
        }

    }
}
