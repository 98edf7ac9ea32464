package app.zalralix

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolylineOptions
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.fitness.ZalraLixActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Block for launch on Main: reads the newest finished motion and draws its path on the result
 * map, with the camera on its last point. Without a finished motion or points, the map is left
 * as it is.
 */
class ResultSavePathCoroutine(
    private val map: GoogleMap,
    private val activity: ZalraLixActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val motion = withContext(Dispatchers.IO) {
            SQLDatabase.getInstance().motionDao().queryStateLast().firstOrNull()
        } ?: return
        val points = motion.latlngList
        if (points.isEmpty()) return
        map.addPolyline(
            PolylineOptions().addAll(points).width(12f)
                .color(ContextCompat.getColor(activity, R.color.c5))
        )
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(points.last(), 16f))
    }
}
