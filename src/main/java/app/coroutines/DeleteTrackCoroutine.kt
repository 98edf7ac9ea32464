/*
 * Deletes the goal stored under trackId, then calls the optional onDone callback once the deletion
 * returns.
 */
package app.coroutines

import app.repository.FitnessRepository

class DeleteTrackCoroutine(
    private val trackId: Long,
    private val onDone: (() -> Unit)?
) {

    suspend fun run() {
        FitnessRepository.deleteGoal(trackId)
        onDone?.invoke()
    }
}
