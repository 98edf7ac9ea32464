/*
 * Ends a workout on the given service: it marks the state stopped, stores the track path when one
 * is passed, records the duration, posts a stop event, then runs the optional finish callback.
 */
package app.fitness.check

import app.event.FitnessStopEvent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.entity.GoState
import com.norbefen.ui.activity.fitness.service.FitnessService

suspend fun stopCoroutine(service: FitnessService, trackPath: String?, onFinished: (() -> Unit)?) {
    service.goState = GoState.STOP
    // 路径轨迹
    if (trackPath != null) {
        // Skipped silently when the service has no current entity.
        service.currentGoEntity?.trackPath = trackPath
    }
    service.recordDuration(service.barIndex, false, true, false)
    // 发送运动结束通知
    val event = FitnessStopEvent()
    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    core.postEvent(event, FitnessStopEvent::class.java.name)
    // Runs only after the event is posted.
    onFinished?.invoke()
}
