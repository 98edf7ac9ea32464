/*
 * When the activity has an entity, deletes its track by id in the view model's scope on
 * Dispatchers.Default, with GoDeletedAction as the callback; with no entity it does nothing.
 */
package com.norbefen.ui.activity.fitness

import androidx.lifecycle.viewModelScope
import app.coroutines.DeleteTrackCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FinishResultDetailAction(
    private val activity: ZalraLixDetailActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.fitnessGoEntity?.let { goEntity ->
            val goId = goEntity.id
            val model = activity.getViewModel()
            val onDeleted = GoDeletedAction(activity)
            // Only the id is captured, so the coroutine does not need the entity itself.
            model.viewModelScope.launch(Dispatchers.Default) { DeleteTrackCoroutine(goId, onDeleted).run() }
        }
    }
}
