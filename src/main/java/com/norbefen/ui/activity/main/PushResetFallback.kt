/*
 * Another zero-argument action passed to showUpdateDialog that also resets PushState.
 */
package com.norbefen.ui.activity.main

import push.PushState

internal object PushResetFallback : () -> Unit {
    override fun invoke() {
        PushState.reset()
    }
}
