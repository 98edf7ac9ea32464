/*
 * Flags the first effective heart-rate record found for a timestamp as deleted, then publishes
 * that timestamp to observers on the main thread.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.viewmodel.HeartRateRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateRecordDetailsModel.deleteHeartRateRecord(timestamp: Long) {
    val records = SQLDatabase.getInstance().heartRateDao().queryByCidEffective(timestamp)
    if (records.isNotEmpty()) {
        val sportModeEntity = records.first()
        // This is set before branching, so the insertOrUpdate path saves the deleted flag.
        sportModeEntity.delStatus = 2
        // Already synced records are removed; unsynced ones are kept and flagged for sync
        if (sportModeEntity.syncStatus == 1) {
            SQLDatabase.getInstance().heartRateDao().delete(sportModeEntity)
        } else {
            sportModeEntity.syncStatus = 2
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(sportModeEntity)
        }
    }
    // Runs even when nothing matched, so observers are notified either way.
    withContext(Dispatchers.Main) {
        timestampLiveData.value = timestamp
    }
}
