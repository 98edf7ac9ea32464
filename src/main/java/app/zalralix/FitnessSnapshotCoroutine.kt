package app.zalralix

import activity.tracker.ActivityStack
import android.graphics.Bitmap
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FitnessSnapshotCoroutine(
    private val activity: FitnessGoActivity,
    private val onSnapshotReady: (String) -> Unit
) {

    suspend fun run() {
        val resultPathRef = Ref.ObjectRef<String>()
        resultPathRef.element = ""

        val callback = Runnable { onSnapshotReady(resultPathRef.element) }

        // Moving the camera touches the map, so it runs on the main thread. With no recorded
        // points there is nothing to frame, so the move is skipped.
        if (activity.dataState.latLngs.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                SnapshotCameraCoroutine(activity).run()
            }
        }

        // Give the camera a moment to settle before taking the snapshot.
        delay(200)
        try {
            // In the background no snapshot is taken, but the callback still runs.
            if (!ActivityStack.isForeground()) {
                callback.run()
                return
            }

            // Without a map the callback is run directly.
            // A bitmap is saved as a PNG in the external cache and its path stored before the
            // callback runs; without one the callback runs with the empty path.
            activity.googleMap?.snapshot { bitmap ->
                bitmap?.let {
                    val file = File(activity.externalCacheDir, "Motion_" + System.currentTimeMillis() + ".png")
                    FileOutputStream(file).use { stream -> it.compress(Bitmap.CompressFormat.PNG, 100, stream) }
                    resultPathRef.element = file.path
                }
                callback.run()
            } ?: callback.run()
        } catch (ignored: Exception) {
        }
    }
}
