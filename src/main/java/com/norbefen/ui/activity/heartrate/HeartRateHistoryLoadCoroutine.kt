/*
 * Refreshes the history page after a HeartRateChangedEvent. It fetches the latest record for the
 * event's cid on the IO dispatcher, clears the activity's status filter when that record's
 * bmpStatus differs, then reloads.
 */
package com.norbefen.ui.activity.heartrate

import com.norbefen.db.entity.HeartRateEntity
import app.event.HeartRateChangedEvent
import app.coroutines.queryLatestHeartRate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateHistoryLoadCoroutine(
        private val activity: HeartRateHistoryActivity,
        private val event: HeartRateChangedEvent
) {

    suspend fun load() {
        // The query runs on the IO dispatcher, and execution returns to the caller's dispatcher
        // before any activity field is touched.
        val entity: HeartRateEntity? = withContext(Dispatchers.IO) {
            queryLatestHeartRate(event.cid)
        }
        // Drop the status filter when the changed record no longer matches it
        if (entity != null) {
            val selected = activity.selectedStatus
            if (selected != null && selected.code != entity.bmpStatus) {
                activity.selectedStatus = null
            }
        }
        // This reload also runs when no record is found, leaving the filter as it was.
        activity.loadData()
    }
}
