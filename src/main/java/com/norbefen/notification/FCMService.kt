/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged and turned into a
 * push trigger with PushSource.FCM, unless its data holds the af-uinstall-tracking key. Each new
 * token is sent to UserCenter and then to AppsFlyer's uninstall tracking.
 */
package com.norbefen.notification

import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger
import app.network.UserCenter
import app.notification.push.PushControl
import app.notification.push.PushSource

class FCMService : FirebaseMessagingService(){

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages carrying this key return before any logging or triggering, so they never reach
        // PushControl.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            return
        }

        Logger.log(Log.ERROR, "From: " + remoteMessage.from, TAG, false)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log(Log.ERROR, "Message data payload: " + remoteMessage.data, TAG, false)
        }

        // The trigger fires whether or not the message has a data or notification payload; payload
        // contents are only logged, not passed on.
        PushControl.triggerPush(PushSource.FCM)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Logger.log(Log.ERROR, "Message Notification Body: " + it.body, TAG, false)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        UserCenter.postFcmToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object{
        private val TAG = "FCMService"
    }
}
