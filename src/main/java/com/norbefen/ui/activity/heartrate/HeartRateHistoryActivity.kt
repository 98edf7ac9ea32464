/*
 * Lists recorded heart-rate measurements, which can be filtered by an activity status picked from
 * a bottom dialog. loadData runs loadHistoryData on the view model's scope on the IO dispatcher,
 * and the results come back through viewDataLiveData. The observer of viewDataLiveData fills the
 * adapter, shows or hides the status chip and logs a page event tagged with the entry source. A
 * HeartRateChangedEvent on the application-scoped event bus triggers a reload through
 * HeartRateHistoryLoadCoroutine. A choice in the dialog is handled by
 * HeartRateHistorySelectionAction.
 */
package com.norbefen.ui.activity.heartrate

import app.ext.bindClick
import dimens.DensityUtils as DensityUtil
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeartRateHistoryBinding
import com.norbefen.databinding.LayoutHeartRateStatusBinding
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.adapter.decoration.VerticalDivideLineItemDecoration
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.CommonBottomScrollListDialog
import com.norbefen.ui.viewmodel.HeartRateHistoryModel
import com.norbefen.ui.viewmodel.loadHistoryData
import dimens.DensityUtils
import logging.Logger
import app.analytics.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.HeartRateZones
import app.event.HeartRateChangedEvent

class HeartRateHistoryActivity : ToolbarActivity<HeartRateHistoryModel>() {
    private lateinit var binding: ActivityHeartRateHistoryBinding
    lateinit var statusBinding: LayoutHeartRateStatusBinding

    /**
     * A null value means no filter is applied, and the label then reads App_All1.
     */
    var selectedStatus: HeartRateZones.ActivityStatus? = null
    /**
     * This is replaced only when the "extra_key_from" extra holds an OpenSource, and it is sent as
     * the "From" value of the page events.
     */
    private var from = OpenSource.LIST_BOTTOM_MORE

    /**
     * Created on first use, normally inside the observer, and it attaches itself to viewRecent at
     * that point. It adds a 2dp spacer header and an 80dp empty footer after the last record.
     */
    private val adapter: HeartRateRecordAdapter by lazy {
        HeartRateRecordAdapter().apply {
            binding.viewRecent.adapter = this
            setHeaderView(View(this@HeartRateHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(2, context)
                )
            })
            setFooterView(View(this@HeartRateHistoryActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(80, context)
                )
            })

            attachScrollCallback(binding.viewRecent)
            setOnItemClickListener { _, _, position ->
                EventReporter.logSimpleEvent("HR_HistoryDetail_Click")
                // Only ListData rows that carry a non-null heartRateEntity open the details
                // screen; any other row type does nothing.
                when (val item = this@HeartRateHistoryActivity.adapter.getItemOrNull(position)) {
                    is HeartRateRecordAdapter.ListData -> {
                        item.heartRateEntity?.let {
                            HeartRateRecordDetailsActivity.Launcher.start(
                                this@HeartRateHistoryActivity, it.cid, HeartRateRecordDetailsActivity.OpenFrom.LIST
                            )
                        }
                    }

                    else -> {
                        // no op
                    }
                }
            }
        }
    }

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    fun loadData() {
        val model = getViewModel()
        // The selection is copied into a local value so the background load uses the status as it
        // was when loadData was called, even if the selection changes later.
        val status = selectedStatus
        model.viewModelScope.launch(Dispatchers.IO) {
            loadHistoryData(status, model)
        }
    }

    override fun initObservers() {
        getViewModel().viewDataLiveData.observe(this) {
            Logger.d("HeartRateHistoryActivity ${it.listData.size}")
            val hasData = it.hasData
            // The status chip is hidden when there is nothing to filter.
            statusBinding.llStatus.visibility = if (hasData) View.VISIBLE else View.GONE

            // 判断只有一种类型，默认选中
            if (selectedStatus == null) {
                selectedStatus = if (it.statusSet.size == 1) it.statusSet.first() else null
            }
            // Example: if statusSet holds exactly one status and nothing was selected, that status
            // becomes selected and its label is shown. If it holds two or more, the selection
            // stays null and the label reads App_All1.
            statusBinding.tvStatus.setText(selectedStatus?.labelRes ?: R.string.App_All1)

            adapter.setList(it.listData)

            if (hasData) {
                EventReporter.logEvent2("HR_HistroryPage_Show", "From" to from.label)
            } else {
                EventReporter.logEvent2("HR_HistroryPage_NoData_Show", "From" to from.label)
            }
        }

        // Events are delivered on the main thread, and only while this activity is at least
        // STARTED.
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.observeEvent(
            this,
            HeartRateChangedEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: HeartRateChangedEvent ->
            lifecycleScope.launch {
                HeartRateHistoryLoadCoroutine(this@HeartRateHistoryActivity, event).load()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun createContentView(): View {
        binding = ActivityHeartRateHistoryBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_History))

        removeElevation(0f)

        val extra = intent.getSerializableExtra("extra_key_from")
        if (extra is OpenSource) {
            from = extra
        }

        binding.viewRecent.addItemDecoration(
            VerticalDivideLineItemDecoration(
                this, DensityUtil.dp(12f)
            )
        )

        // The status layout is added with addContentView, so it lies over the page rather than
        // inside the list.
        statusBinding = LayoutHeartRateStatusBinding.inflate(layoutInflater)
        addContentView(
            statusBinding.root, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        statusBinding.llStatus.bindClick {
            // Taps are ignored until the first result has arrived.
            val data = getViewModel().viewDataLiveData.value ?: return@bindClick
            EventReporter.logSimpleEvent("HR_HistroryPage_State_Show")
            val statusTypes: MutableList<String> = mutableListOf(getString(R.string.App_All1))

            val statusSet = data.statusSet
            val statusList = statusSet.toList()
            // 可能只有 1 种类型
            if (statusList.size == 1) {
                // The dialog rows end up as "All" followed by each status in statusSet order, for
                // example All, A, B. With a single status the row is just that status, because
                // "All" is removed.
                statusTypes.clear()
            }
            statusTypes.addAll(statusSet.map { getString(it.labelRes) })
            CommonBottomScrollListDialog(
                statusTypes,
                getString(selectedStatus?.labelRes ?: R.string.App_All1),
                HeartRateHistorySelectionAction(this, statusList)
            ).showDialog(supportFragmentManager)
        }

        loadData()
    }

    /**
     * The label is the value reported as "From" in the history page events.
     */
    enum class OpenSource(val label: String) {
        LIST_BOTTOM_MORE("List_Bottom_More"),

        MeasureResult("UpperRightCorner");
    }
}
