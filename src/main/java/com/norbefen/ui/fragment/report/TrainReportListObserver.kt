/*
 * Observes the train history list for the report fragment. It loads the list into the adapter, or
 * null when the list is empty. It turns on autoLoad only while the report tab is current or the
 * host is not MainActivity. It switches between the list and the empty group, then posts unbindAds
 * to the root view's queue.
 */
package com.norbefen.ui.fragment.report

import android.view.View
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.viewmodel.TrainRecordModel

class TrainReportListObserver(private val fragment: ReportTrainFragment) : (List<TrainRecordModel.TrainHistoryData>) -> Unit {
    override fun invoke(allData: List<TrainRecordModel.TrainHistoryData>) {
        if (allData.isNotEmpty()) {
            fragment.rvAdapter.setList(allData)
        } else {
            fragment.rvAdapter.setList(null)
        }
        fragment.rvAdapter.autoLoad =
            MainBaseActivity.currentTab == MainBaseActivity.Tab.REPORT ||
                    fragment.activity !is MainActivity
        // Reads the adapter's data rather than allData, so the views follow what setList actually
        // kept.
        if (fragment.rvAdapter.data.isEmpty()) {
            fragment._binding.rvData.visibility = View.GONE
            fragment._binding.groupEmpty.visibility = View.VISIBLE
        } else {
            fragment._binding.rvData.visibility = View.VISIBLE
            fragment._binding.groupEmpty.visibility = View.GONE
        }
        fragment._binding.rootView.post { fragment.rvAdapter.unbindAds() }
    }
}
