package app.zalralix

import activity.tracker.ActivityStack
import androidx.browser.trusted.e_2
import com.google.firebase.messaging.m
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import kotlin.jvm.internal.Ref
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

        val callback = e_2(18, onSnapshotReady, resultPathRef)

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
            activity.googleMap?.snapshot(
                m(resultPathRef, activity, callback)
            ) ?: callback.run()
        } catch (ignored: Exception) {
        }
    }
}
