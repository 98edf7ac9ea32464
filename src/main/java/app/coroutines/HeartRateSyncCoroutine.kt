/*
 * Queries the local heart rate table with effectiveTime and publishes the first row returned, or
 * null when no rows come back, to the view model's LiveData.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.ui.viewmodel.HeartRateRecordModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateSyncCoroutine(
    private val effectiveTime: Long,
    private val viewModel: HeartRateRecordModel
) {

    suspend fun run() {
        val latestHourList = Ref.ObjectRef<List<HeartRateEntity>>()
        val dao = SQLDatabase.getInstance().heartRateDao()
        latestHourList.element = dao.queryGreaterThanByEffective(effectiveTime)
        // LiveData.value may only be set on the main thread, so the query runs in the caller's
        // context and only the assignment switches to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            if (latestHourList.element.isEmpty()) {
                viewModel.lastHeartRateLiveData.value = null
            } else {
                // Which row counts as first depends on the DAO query's ordering.
                viewModel.lastHeartRateLiveData.value = latestHourList.element.first()
            }
        }
    }
}
