/*
 * Builds a heart-rate row from one measurement and writes it through the DAO, then publishes on
 * the main thread either the saved row or null if the write returned no ids.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.ui.viewmodel.HeartRateRecordDetailsModel
import common.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.HeartRateZones.ActivityStatus

internal suspend fun saveHeartRate(
    recordId: Long,
    heartRate: Int,
    status: ActivityStatus,
    chronoTime: Double,
    model: HeartRateRecordDetailsModel
) {
    // A recordId of -1 means a new record with a freshly generated id; any other id rewrites that
    // row with syncStatus 2.
    val entity = if (recordId == -1L) {
        HeartRateEntity(
            CommonUtils.generateUniqueId(),
            0L,
            bmpValue = heartRate,
            bmpStatus = status.code,
            addTimeStamp = System.currentTimeMillis(),
            hrv = chronoTime
        )
    } else {
        HeartRateEntity(
            recordId, 0L, bmpValue = heartRate, bmpStatus = status.code,
            addTimeStamp = System.currentTimeMillis(),
            syncStatus = 2,
            hrv = chronoTime
        )
    }
    val ids = SQLDatabase.getInstance().heartRateDao().insertOrUpdate(entity)
    // LiveData.value may only be set on the main thread; an empty id list counts as a failed
    // write.
    withContext(Dispatchers.Main) {
        if (ids.isNotEmpty()) {
            model.heartRateLiveData.value = entity
        } else {
            model.heartRateLiveData.value = null
        }
    }
}
