/*
 * Logs a drink of water. It saves an entry stamped with today's ISO date and the current time, and
 * adds the amount to the model's daily total. It then sends that total as an event on the main
 * thread.
 */
package app.coroutines

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.DrinkWaterEntity
import com.norbefen.ui.viewmodel.WaterViewModel
import app.util.date.DateUtils
import event.DrinkWaterEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

suspend fun drinkACup(amount: Int, model: WaterViewModel) {
    // This uses the same date format that loadTodayRecord queries by, so the new entry shows up in
    // today's records.
    val dateStr = DateUtils.formatIsoDate(Date(System.currentTimeMillis()))
    val entity = DrinkWaterEntity(0L, dateStr, System.currentTimeMillis(), amount)
    model.todayValue += amount
    val drinkWaterDao = SQLDatabase.getInstance().drinkWaterDao()
    drinkWaterDao.insertOrUpdate(entity)
    withContext(Dispatchers.Main) {
        val event = DrinkWaterEvent(model.todayValue, System.currentTimeMillis())
        // the event class name is the bus key
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
            .postEvent(event, DrinkWaterEvent::class.java.name)
    }
}
