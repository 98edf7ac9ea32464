/*
 * Loads weight records in a time range into a date-keyed map, makes sure today has an entry, and
 * publishes the map to the model.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.viewmodel.HealthyModel
import app.prefs.AppPreferences
import app.util.date.DateUtils

suspend fun loadWeightList(start: Long, end: Long, model: HealthyModel) {

    // Keeps query order, with today's fallback entry appended last.
    val weightMap = linkedMapOf<String, WeightEntity>()

    val entities = SQLDatabase.getInstance().weightDao().query(start, end)
    for (entity in entities) {
        // Records sharing a date overwrite each other, so the last one wins.
        weightMap[entity.date] = entity
    }
    // Make sure today always has an entry, falling back to the stored weight
    val defDate = DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM-dd")
    if (weightMap[defDate] == null) {
        val defWeight =
            WeightEntity(
                0,
                defDate,
                DateUtils.formatMillisByPattern(System.currentTimeMillis(), "yyyy-MM"),
                AppPreferences.getWeightOrDefault(),
                System.currentTimeMillis()
            )
        weightMap[defDate] = defWeight
    }

    // No dispatcher switch here, so the caller's context decides the thread.
    model.weightMapLiveData.value = weightMap

}
