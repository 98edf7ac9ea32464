/*
 * Loads effective heart-rate rows with queryAllEffective(1), then on the main thread publishes the
 * first row as the last measurement, or null when none exist.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.viewmodel.HeartRateRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncLastMeasure(model: HeartRateRecordModel) {
    val list = SQLDatabase.getInstance().heartRateDao().queryAllEffective(1)
    withContext(Dispatchers.Main) {
        if (list.isEmpty()) {
            model.lastHeartRateLiveData.value = null
        } else {
            model.lastHeartRateLiveData.value = list.first()
        }
    }
}
