/*
 * Deletes the activity's current train record through the repository when one is set, then
 * finishes the activity on the main thread.
 */
package com.norbefen.ui.activity.train

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.TrainRepository

suspend fun TrainResultActivity.TrainResultInitCoroutine() {
    val currentTrainEntity = trainEntity
    if (currentTrainEntity != null) {
        val trainRepository = TrainRepository
        trainRepository.deleteTrain(currentTrainEntity.id)
    }
    withContext(Dispatchers.Main) {
        finish()
    }
}
