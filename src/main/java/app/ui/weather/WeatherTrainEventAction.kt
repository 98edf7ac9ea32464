/*
 * Posts a FinishEvent naming the TRAIN tab with no dialog priority on the application-wide event
 * bus, then closes the weather details screen.
 */
package app.ui.weather

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.weather.WeatherParticularsActivity
import app.event.FinishEvent

class WeatherTrainEventAction(private val activity: WeatherParticularsActivity) : () -> Unit {
    override fun invoke() {
        val event = FinishEvent(MainBaseActivity.Tab.TRAIN, MainBaseActivity.DialogPriority.None)
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // The event is keyed by its class's fully qualified name.
        core.postEvent(event, FinishEvent::class.java.name)
        activity.finish()
    }
}
