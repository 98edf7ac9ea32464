/*
 * Applies a state chosen in a list picker: it sets the fragment's status, refreshes the status
 * text and chart, then logs a click event.
 */
package com.norbefen.ui.fragment.heartrate

import app.analytics.EventReporter
import app.repository.HeartRateZones

class HeartRateSelectionHandler(
    private val fragment: HeartRateRecordFragment,
    private val items: List<HeartRateZones.ActivityStatus>
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // With one item, index maps to it directly. Otherwise index 0 means no status and index n
        // picks items[n-1], so index 2 gives items[1].
        fragment.status = when {
            items.size == 1    -> items[index]
            index == 0         -> null
            else               -> items[index - 1]
        }
        fragment.updateStatusText()
        fragment.loadChart()
        EventReporter.logSimpleEvent("HR_ListPage_State_Save_Click")
    }
}
