package com.norbefen.notification.activity

/** Action that does nothing. */
object EmptyCallback : () -> Unit {
    /**
     * Initial pendingAction in NotifyActSettingPwbActivity, before any permission request is made.
     */
    override fun invoke() {
    }
}
