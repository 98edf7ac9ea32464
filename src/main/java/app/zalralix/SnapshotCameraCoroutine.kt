package app.zalralix

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import rf.c0_2

class SnapshotCameraCoroutine(private val activity: FitnessGoActivity) {

    /**
     * Centers on c0_2.N of the recorded points at zoom 18. The caller runs this on the main
     * thread.
     */
    fun run() {
        val cameraPosition = CameraPosition.Builder()
            .target(c0_2.N(activity.dataState.latLngs))
            .zoom(18.0f)
            .build()

        // Without a map nothing moves.
        activity.googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }
}
