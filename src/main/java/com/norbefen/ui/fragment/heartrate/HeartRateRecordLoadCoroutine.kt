/*
 * Reloads the heart-rate chart after a heart-rate change event. It first fetches the latest record
 * for the event's cid on the IO dispatcher.
 */
package com.norbefen.ui.fragment.heartrate

import app.coroutines.queryLatestHeartRate
import app.event.HeartRateChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateRecordLoadCoroutine(
    var fragment: HeartRateRecordFragment,
    var timeEvent: HeartRateChangedEvent
) {
    suspend fun load() {
        fragment.viewModel
        //从数据库查询
        val dbRecord =
            withContext(Dispatchers.IO) { queryLatestHeartRate(timeEvent.cid) }
        // With no record, the selected status is left as it is.
        if (dbRecord != null) {
            fragment.status?.let {
                // A selected status whose code differs from the record's bmpStatus is cleared
                // before loadChart runs.
                if (it.code != dbRecord.bmpStatus) {
                    fragment.status = null
                }
            }
        }
        fragment.loadChart()
    }

}
