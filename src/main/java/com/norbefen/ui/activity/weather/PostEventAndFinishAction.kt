/*
 * Posts a finish event that selects the TRAIN tab with no dialog priority on the
 * application-scoped event bus, then closes the weather activity.
 */
package com.norbefen.ui.activity.weather

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.main.MainBaseActivity
import app.event.FinishEvent

class PostEventAndFinishAction(
    private val activity: WeatherParticularsActivity,
) : () -> Unit {
    override fun invoke() {
        val event = FinishEvent(
            tab = MainBaseActivity.Tab.TRAIN,
            dialogPriority = MainBaseActivity.DialogPriority.None,
        )
        // The event bus keys posted events by their class name
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.postEvent(event, FinishEvent::class.java.name)
        // This runs after posting, so the event is already with the bus when the activity closes.
        activity.finish()
    }
}
