package com.norbefen.notification.activity

/** Action that does nothing. */
object ResetCallback : () -> Unit {
    /**
     * Replaces pendingAction after it runs, so the same action is not kept.
     */
    override fun invoke() {
    }
}
