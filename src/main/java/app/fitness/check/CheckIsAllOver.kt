package app.fitness.check

import app.event.FitnessPlanRefreshEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import com.norbefen.ui.activity.fitness.service.FitnessService

/** How a plan session ended when the plan set is checked for completion. */
enum class FitnessPlanCompletedEnum { COMPLETE }

/**
 * Checks whether every plan of the set the current plan belongs to (the custom plans, or the
 * built-in plans of its type) is over; when so, the plan lists are refreshed. The answer is
 * passed to callback when one is given.
 */
suspend fun FitnessService.CheckIsAllOver(callback: ((Boolean) -> Unit)?, completed: FitnessPlanCompletedEnum) {
    val dao = SQLDatabase.getInstance().fitnessPlanDao()
    val plans = if (fitnessPlanWithAll.fitnessPlanEntity.isCus) dao.queryCusFitness()
    else dao.queryUnCusFitnessPlanWithAll().filter { it.fitnessPlanEntity.type == planType }
    val allOver = plans.isNotEmpty() && plans.all { it.fitnessPlanEntity.fitnessState == FitnessState.OVER }
    if (allOver) {
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(FitnessPlanRefreshEvent(), FitnessPlanRefreshEvent::class.java.name)
    }
    callback?.invoke(allOver)
}
