/*
 * Zero-argument action that checkVersion passes to showUpdateDialog; it resets PushState.
 */
package com.norbefen.ui.activity.main

import push.PushState

internal object PushResetAction : () -> Unit {
    override fun invoke() {
        PushState.reset()
    }
}
