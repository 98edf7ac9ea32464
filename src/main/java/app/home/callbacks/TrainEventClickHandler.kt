/*
 * Click callback that logs the train click and posts a FinishEvent naming the TRAIN tab with no
 * dialog priority on the application-wide flow bus, keyed by the event's class name.
 */
package app.home.callbacks

import android.view.View
import app.analytics.EventReporter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.main.MainBaseActivity
import app.event.FinishEvent

internal object TrainEventClickHandler : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Home_Train_Click")
        val finishEvent = FinishEvent(MainBaseActivity.Tab.TRAIN, MainBaseActivity.DialogPriority.None)
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.postEvent(finishEvent, FinishEvent::class.java.name)
    }
}
