package app.zalralix

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.norbefen.ui.activity.fitness.FitnessGoActivity

class SnapshotCameraCoroutine(private val activity: FitnessGoActivity) {

    /**
     * Centers on the last of the recorded points at zoom 18. The caller runs this on the main
     * thread.
     */
    fun run() {
        val cameraPosition = CameraPosition.Builder()
            .target(activity.dataState.latLngs.last())
            .zoom(18.0f)
            .build()

        // Without a map nothing moves.
        activity.googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }
}
