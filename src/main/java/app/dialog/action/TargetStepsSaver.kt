/*
 * Stores the goal chosen in the target-steps dialog on today's newest walk row, then posts a goal
 * update event on the app-wide event bus.
 */
package app.dialog.action

import clock.Clock2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.dialog.TargetStepsDialog
import app.util.date.DateUtils
import app.event.GoalUpdateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveTargetSteps(dialog: TargetStepsDialog) {
    // Today is formatted from Clock2.now(). If today has no row, the function returns without
    // saving or posting.
    val entity = SQLDatabase.getInstance().walkDao().queryNewestEntity(DateUtils.formatDateByPattern(Clock2.now(), DateUtils.datePattern)) ?: return
    entity.targetSteps = dialog.targetSteps
    SQLDatabase.getInstance().walkDao().insert(entity)
    // The event is posted on Main, keyed by the event class's name.
    withContext(Dispatchers.Main) {
        val event = GoalUpdateEvent()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, GoalUpdateEvent::class.java.name)
    }
}
