/*
 * Puts stored fitness plans of the given type back to the not-over state in the database, then
 * posts an over event on the app-wide bus, keyed by the event's class name.
 */
package fitness.dayplan.click

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import app.event.FitnessOverEvent

suspend fun resetPlan(planType: Int) {
    // 重置为未完成状态
    SQLDatabase.getInstance().fitnessPlanDao().updateUnCusFitnessPlanState(FitnessState.NOT_OVER, planType)
    // 发送重置通知
    val event = FitnessOverEvent()
    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    core.postEvent(event, FitnessOverEvent::class.java.name)
}
