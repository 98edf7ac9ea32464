/*
 * Reads the last stored weight record and posts it to the model's latest-weight value on the main
 * thread, only when one exists.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.viewmodel.HealthyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadLastWeightRecord(model: HealthyModel) {
    val lastEntity = SQLDatabase.getInstance().weightDao().queryLast()
    withContext(Dispatchers.Main) {
        lastEntity?.let { model.latestWeightLiveData.value = it }
    }
}
