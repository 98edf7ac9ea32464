package com.norbefen.step.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification.push.PushControl
import app.notification.push.PushSource
import app.step.StepCountControl

/**
 * Registered by StepCountService for screen off, screen on and user present. When the screen comes
 * back the step sensor listener is registered again. Each of the three checks for a due push, with
 * itself as the push's source.
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_SCREEN_OFF) {
            StepCountControl.instance?.register()
        }
        PushControl.triggerPush(
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> PushSource.ScreenOn
                Intent.ACTION_SCREEN_OFF -> PushSource.ScreenOff
                else -> PushSource.Unlock
            }
        )
    }
}
