/*
 * Ends the session. It marks the go over, stores the final duration, sets the plan state to OVER,
 * and posts the go-over event with the current go. It then runs the completion check separately,
 * posts the session-over event and unbinds the activity.
 */
package app.fitness.check

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import com.norbefen.db.entity.GoState
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.activity.fitness.service.FitnessService
import app.event.FitnessGoOverEvent
import app.event.FitnessOverEvent
import kotlinx.coroutines.launch

suspend fun FitnessService.OverCoroutine(service: FitnessService) {
    goState = GoState.OVER
    // finishFlag marks this as the last duration record for the current bar.
    recordDuration(barIndex, finishFlag = true)

    SQLDatabase.getInstance().fitnessPlanDao().updatePlanState(fitnessPlanWithAll.fitnessPlanEntity.id, FitnessState.OVER)

    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    core.postEvent(FitnessGoOverEvent(currentGoEntity), FitnessGoOverEvent::class.java.name)

    // Launched without waiting, so FitnessOverEvent and unbind can happen before CheckIsAllOver
    // finishes.
    serviceScope.launch {
        CheckIsAllOver(null, FitnessPlanCompletedEnum.COMPLETE)
    }

    val overCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    overCore.postEvent(FitnessOverEvent(), FitnessOverEvent::class.java.name)

    FitnessGoActivity.unbind()
}
