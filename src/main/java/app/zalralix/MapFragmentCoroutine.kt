package app.zalralix

import com.google.android.gms.maps.SupportMapFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.fitness.FitnessMapFullActivity

class MapFragmentCoroutine(private val activity: FitnessMapFullActivity) {

    fun run() {
        val mapFragment = SupportMapFragment.newInstance()
        activity.getSupportFragmentManager()
            .beginTransaction()
            .add(R.id.fl_map, mapFragment)
            .commit()
        // commit() is asynchronous. The activity receives the map later through its own callback.
        mapFragment.getMapAsync(activity)
    }
}
