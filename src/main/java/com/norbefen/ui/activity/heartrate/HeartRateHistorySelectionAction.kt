/*
 * Handles a pick from the history status list. It maps the index to an ActivityStatus or to no
 * filter, stores it on the activity, updates the label, reloads and logs.
 */
package com.norbefen.ui.activity.heartrate

import app.analytics.EventReporter
import com.healthapplines.android.pedometer.R
import app.repository.HeartRateZones.ActivityStatus

class HeartRateHistorySelectionAction(
        private val activity: HeartRateHistoryActivity,
        private val items: List<ActivityStatus>
) : (Int) -> Unit {

    override fun invoke(which: Int) {
        // With several statuses, index 0 is the "all" entry
        val status = when {
            // Example: with items [A, B], index 0 clears the filter, 1 picks A and 2 picks B; with
            // one item, index 0 picks it.
            items.size == 1 -> items[which]
            which == 0 -> null
            else -> items[which - 1]
        }
        activity.selectedStatus = status
        // A null status shows the App_All1 label.
        activity.statusBinding.tvStatus.setText(status?.labelRes
                ?: R.string.App_All1)
        activity.loadData()
        EventReporter.logSimpleEvent("HR_HistroryPage_State_Save_Click")
    }
}
