/*
 * Loads a saved fitness session from the database and hands its route to the map. The entity, the
 * point list and the matching timestamps are written onto the activity first. Only then is the map
 * fragment attached on the main thread, so its ready callback finds the data filled in.
 */
package app.zalralix

import com.google.android.gms.maps.model.LatLng
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.fitness.FitnessMapFullActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FitnessMapLoadCoroutine(
    private val activity: FitnessMapFullActivity
) {

    suspend fun run() {
        // A missing extra falls back to id 0.
        val goId = activity.intent.extras?.getLong("keyGoId") ?: 0L
        val goWithAll = SQLDatabase.getInstance().fitnessGoDao().queryGoWithAll(goId)!!
        activity.entity = goWithAll.fitnessGoEntity

        val details = SQLDatabase.getInstance().fitnessGoDao().queryGoDetails(goId)
        if (details.isNotEmpty()) {
            activity.latLngs = ArrayList()
            activity.timestamps.clear()
            // Points without a usable position are skipped.
            for (detail in details) {
                val lat = detail.latitude?.toDouble()
                val lng = detail.longitude?.toDouble()
                // A zero in either coordinate also counts as no position. Such points add neither
                // a LatLng nor a timestamp, and both lists were reset just above, so the two lists
                // stay the same length.
                if (lat != null && lng != null && lat != 0.0 && lng != 0.0) {
                    (activity.latLngs as? ArrayList<LatLng>)?.add(LatLng(lat, lng))
                    activity.timestamps.add(detail.curDuration)
                }
            }
        }

        withContext(Dispatchers.Main) {
            MapFragmentCoroutine(activity).run()
        }
    }
}
