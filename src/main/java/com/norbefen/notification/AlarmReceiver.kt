/*
 * Receives a broadcast, logs it at error level under the StepNotifyPush tag, and calls
 * PushControl.triggerPush with PushSource.Alarm; the intent's action and extras are never read.
 */
package com.norbefen.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import logging.Logger
import app.notification.push.PushControl
import app.notification.push.PushSource

class AlarmReceiver : BroadcastReceiver(){

    override fun onReceive(context: Context, intent: Intent) {
        Logger.log(Log.ERROR, "== AlarmReceiver ==", tag, false)
        PushControl.triggerPush(PushSource.Alarm)
    }

    companion object{
        private const val tag = "StepNotifyPush"
    }
}
