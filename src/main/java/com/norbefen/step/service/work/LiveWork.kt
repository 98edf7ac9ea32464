/*
 * WorkManager worker that does nothing but log a fixed marker at assert level and always report
 * success.
 */
package com.norbefen.step.service.work

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger

class LiveWork(val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        Logger.log(Log.ASSERT, "==LiveWork==", null, false)
        return Result.success()
    }
}
