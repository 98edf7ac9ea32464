/*
 * Callback given to the confirm dialog; it flips the stored permanent-notification switch,
 * refreshes the activity's bottom button and notifies registered listeners.
 */
package com.norbefen.notification.activity

import app.prefs.AppPreferences
import app.prefs.ListenerRegistry

class ToggleBarAction(
    private val activity: PermanentNotificationStyleActivity
) : () -> Unit {
    override fun invoke() {
        AppPreferences.setPermanentNotifySwitch(!AppPreferences.permanentNotifySwitch)
        activity.updateBottomOption()
        ListenerRegistry.notifyListeners()
    }
}
