package com.norbefen.ui.activity.track

import geo.DistanceCalculator
import kotlinx.coroutines.delay
import activity.tracker.ActivityStack
import kotlin.jvm.internal.Ref
import android.graphics.Bitmap
import app.util.date.DateUtils
import com.blankj.utilcode.util.ActivityUtils
import java.io.File

suspend fun NorleZoFragment.saveStop(callback: () -> Unit) {
    // Shared with the stop task and the snapshot callback.
    val pathImagePath = Ref.ObjectRef<String>()
    // Starts empty, so the task gets an image path only if the snapshot callback sets one.
    pathImagePath.element = ""
    // Saves the stopped session (state 2) with the snapshot's path, then runs callback.
    val task = Runnable {
        mViewModel.saveMotionData(motionType, stepCount, duration, 2, latLngs, altitude, pathImagePath.element, callback)
    }
    // With no map or no availability, the task runs at once with an empty path.
    if (googleMap == null || !DistanceCalculator.isAvailable(hostActivity())) {
        task.run()
        return
    }
    // Waits 300 ms before the foreground check and the snapshot.
    delay(300L)
    if (ActivityStack.isForeground() && ActivityUtils.isActivityAlive(hostActivity())) {
        try {
            googleMap?.snapshot { bitmap ->
                // The route image is written as a PNG under the app's files; without a bitmap the
                // session is saved with an empty path.
                if (bitmap != null) {
                    val file = File(hostActivity().filesDir, "Motion_" + DateUtils.formatTimestamp(System.currentTimeMillis(), "yyy-MM-dd-HH-mm-ss") + ".png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    pathImagePath.element = file.absolutePath
                }
                task.run()
            }
        } catch (e: Throwable) {
            // On a snapshot failure the session is saved with an empty path.
            task.run()
        }
    } else {
        // The task runs here without waiting for a snapshot.
        task.run()
    }
}
