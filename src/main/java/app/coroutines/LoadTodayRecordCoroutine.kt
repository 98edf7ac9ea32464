/*
 * Loads today's drink-water records into the model, keyed by the same ISO date that drinkACup
 * writes.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.viewmodel.WaterViewModel
import app.util.date.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun loadTodayRecord(model: WaterViewModel) {
    val dateStr = DateUtils.formatIsoDate(Date(System.currentTimeMillis()))
    val day = SQLDatabase.getInstance()
        .drinkWaterDao()
        .query(dateStr)
    // Only the assignment runs on Main; the query stays on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        model.drinkRecords.value = day
    }
}
