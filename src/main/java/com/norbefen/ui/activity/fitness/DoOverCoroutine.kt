/*
 * Suspend function object that stamps the given record's updateTime with Clock.now(), sets its
 * trackPath to captureImage and saves it through the fitness DAO, then starts the result detail
 * screen with a callback that finishes the activity.
 */
package com.norbefen.ui.activity.fitness

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoEntity
import kotlinx.coroutines.CoroutineScope
import clock.Clock2 as Clock

class doOverCoroutine(
    private val fitnessGoEntityCopy: FitnessGoEntity?,
    private val captureImage: String,
    private val activity: FitnessGoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val entity = fitnessGoEntityCopy?.apply {
            updateTime = Clock.now()
        }
        entity?.trackPath = captureImage
        entity?.let {
            val dao = SQLDatabase.getInstance().fitnessGoDao()
            dao.update(it)
        }
        // Runs even for a null record, so the detail screen then gets null and nothing was saved.
        ZalraLixDetailActivity.ResultLauncher.start(activity, entity, false) { activity.finish() }
    }
}
