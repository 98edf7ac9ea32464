/*
 * Callback that runs NotifyActSettingPwbActivity.toggleNotificationSwitch for the held activity.
 */
package com.norbefen.notification.activity

class RefreshAction(private val activity: NotifyActSettingPwbActivity) : () -> Unit {
    override fun invoke() {
        NotifyActSettingPwbActivity.toggleNotificationSwitch(activity)
    }
}
