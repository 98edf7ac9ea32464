/*
 * Counts saved custom fitness plans and posts true to the model's loading flag when at least one
 * exists.
 */
package app.coroutines

import com.norbefen.db.SQLDatabase
import com.norbefen.ui.viewmodel.TrainModel

suspend fun redCusFitnessCount(model: TrainModel) {
    val fitnessPlanDao = SQLDatabase.getInstance().fitnessPlanDao()
    val planWithAllCount = fitnessPlanDao.queryCusFitnessPlanWithAllCount()
    model.loading.postValue(planWithAllCount > 0)
}
