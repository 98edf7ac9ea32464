/*
 * Suspending helper that sets the plans of one type to NOT_OVER through
 * updateUnCusFitnessPlanState, then broadcasts a FitnessOverEvent on the application-scoped event
 * bus so that subscribers can react.
 */
package app.fitness.view

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import app.event.FitnessOverEvent

suspend fun resetPlan(planType: Int) {
    val repo = SQLDatabase.getInstance().fitnessPlanDao()
    repo.updateUnCusFitnessPlanState(FitnessState.NOT_OVER, planType)
    val eventBus =
        ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    // The event key is the class's fully qualified name, so subscribers must observe under that
    // same key.
    eventBus.postEvent(FitnessOverEvent(), FitnessOverEvent::class.java.name)
}
