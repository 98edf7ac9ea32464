/*
 * Routes one Play services Task completion to one of two handlers, chosen by the kind fixed at
 * construction. first and second carry that handler's arguments and are only cast when the task
 * completes.
 */
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.firebase.FirebaseHelper
import app.firebase.LoadListener
import logging.Logger

/**
 * Shared completion listener: kind 0 forwards the result to [i_2],
 * any other kind handles the remote config fetch-and-activate result.
 */
class h_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // For kind 0 the constructor must have received an i_2 and an Intent. Any other types
            // throw ClassCastException here, at completion time rather than at construction.
            0 -> i_2.a(first as i_2, second as Intent, task)
            else -> {
                val isReturned = first as kotlin.jvm.internal.f0_2
                val callback = second as LoadListener
                val remoteConfig = FirebaseHelper.remoteConfig
                Logger.log(6, "fetchAndActivate :" + task.isSuccessful, "FirebaseHelper", false)
                // The LoadListener is not called on the completing thread. The captured values,
                // the constant 7 and the task are posted to the main handler instead.
                FirebaseHelper.mainHandler.post(androidx.media3.exoplayer.drm.h_2(isReturned, callback, 7, task))
            }
        }
    }
}
