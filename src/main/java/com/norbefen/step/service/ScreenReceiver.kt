package com.norbefen.step.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.step.StepCountControl

/**
 * Registered by StepCountService for screen off, screen on and user present. When the screen comes
 * back the step sensor listener is registered again.
 */
class ScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_SCREEN_OFF) {
            StepCountControl.instance?.register()
        }
    }
}
