/*
 * Handles one start of the step counting service. It reads an optional action extra from the start
 * intent, decides whether to run in the foreground, may clear a notification, and then hands the
 * decision to StepCountService.startForegroundAsync.
 */
package com.norbefen.step.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.norbefen.model.PushObject
import notification.push.NotificationHelper

/**
 * StepCountService의 시작 시 초기화 동작을 담당합니다.
 */
class StepCountStartAction(
    private val service: StepCountService,
    private val intent: Intent?,
) {
    suspend fun start() {
        try {
            // Defaults to foreground when a notification is already active; START_FOREGROUND
            // forces true, and other actions keep this default.
            var isStartForeground = NotificationHelper.isNotificationActive(service)
            val action = intent?.getSerializableExtra("key_action")
            if (action != null) {
                when (action) {
                    StepCountService.Companion.ForegroundAction.START_FOREGROUND -> isStartForeground = true
                    StepCountService.Companion.ForegroundAction.CANCEL_RATE -> {
                        // Notification id is PushObject.HEARTRATE.id times 100; cancelling it
                        // leaves the foreground flag unchanged.
                        val heartRateId = PushObject.HEARTRATE.id * 100
                        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        manager.cancel(heartRateId)
                    }
                    else -> {}
                }
            }

            // Reached for null intents and all actions; any exception here or above is swallowed,
            // so start() never throws.
            StepCountService.startForegroundAsync(service, isStartForeground)
        } catch (e: Exception) {
            // 예외는 무시합니다.
        }
    }
}
