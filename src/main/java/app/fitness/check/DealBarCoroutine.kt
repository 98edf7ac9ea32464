/*
 * Moves the session to another bar. It resets the countdown, announces the change with a
 * FitnessBarChangeEvent, and restarts the timer from the new countdown.
 */
package app.fitness.check

import android.os.Bundle
import android.util.Log
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbefen.ui.activity.fitness.service.FitnessService
import logging.Logger
import app.event.FitnessBarChangeEvent
import clock.Clock2

suspend fun FitnessService.DealBarCoroutine(barIndex: Int, isNextBar: Boolean, service: FitnessService) {
    if (barIndex == -1) {
        // Index -1 gets a fixed 30000 ms countdown and skips duration recording.
        barDownTimeRemaining = 1_000 * 30L
    } else {
        // Records time for barIndex only once ticking has begun and the call is not an advance to
        // the next bar.
        if (lastTickTime > 0 && !isNextBar) recordDuration(barIndex)

        // An index past the plan's bars is reported to analytics and gives a zero countdown.
        barDownTimeRemaining = if (barIndex >= fitnessPlanWithAll.fitnessBarList.size) {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(Ktx.app).logEvent("IndexOutOfBoundsException_1", bundle)
            Logger.log(Log.ERROR, "event IndexOutOfBoundsException_1", "AgentReport", false)
            0L
        } else {
            fitnessPlanWithAll.fitnessBarList[barIndex].minute * 60 * 1000L
        }
        // Starting the first bar starts the tick clock if it is not already running.
        if (barIndex == 0 && lastTickTime <= 0) lastTickTime = Clock2.now()
    }

    val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
    core.postEvent(FitnessBarChangeEvent(barIndex, 0), FitnessBarChangeEvent::class.java.name)

    scheduleDownTimer(barDownTimeRemaining)
}
