/*
 * Callback that checkVersion passes to showUpdateDialog: it resets PushState unless the held info
 * is full-force, then always records the current time as the last version check.
 */
package com.norbefen.ui.activity.main

import com.norbefen.model.CheckVersionInfo
import kotlin.jvm.internal.Ref
import app.prefs.AppPreferences
import push.PushState

internal class CheckVersionCallback(
    private val info: Ref.ObjectRef<CheckVersionInfo?>
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (info.element != null && !info.element!!.isFullForce())
            PushState.reset()
        AppPreferences.lastMainCheckVersion = System.currentTimeMillis()
    }
}
