/*
 * Takes a new integer value and shows it as text on the settings row in color c5. It then posts a
 * GoalUpdateEvent on the application-scoped event bus, keyed by the event's fully qualified class
 * name, which is the key observers subscribe with.
 */
package com.norbefen.ui.fragment.home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.view.SettingsItemView
import app.event.GoalUpdateEvent

class SettingsItemUpdateAction(private val view: SettingsItemView) : (Int) -> Unit {
    override fun invoke(value: Int) {
        view.setContentAndColor(value.toString(), R.color.c5)
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(GoalUpdateEvent(), GoalUpdateEvent::class.java.name)
    }
}
