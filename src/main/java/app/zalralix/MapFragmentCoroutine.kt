package app.zalralix

import com.google.android.gms.maps.SupportMapFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.fitness.FitnessMapFullActivity

class MapFragmentCoroutine(private val activity: FitnessMapFullActivity) {

    fun run() {
        // A map restored with a recreated activity is reused rather than covered by a second one.
        val mapFragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_map, it)
                    .commit()
            }
        // commit() is asynchronous. The activity receives the map later through its own callback.
        mapFragment.getMapAsync(activity)
    }
}
