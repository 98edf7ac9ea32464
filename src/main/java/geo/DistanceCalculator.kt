/*
 * Computes great-circle distances with the haversine formula on a mean Earth radius, sums them
 * along a path, and checks whether location providers are switched on. Several public names are
 * plain aliases of distance, pathDistance and isLocationEnabled.
 */
package geo

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Route lengths in kilometres (haversine) and the location-switch checks used by tracking. */
object DistanceCalculator {

    /**
     * Mean Earth radius in kilometres; every distance scales with it.
     */
    private const val EARTH_RADIUS_KM = 6371.0088

    /** Great-circle distance between two points, in kilometres. */
    @JvmStatic
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        // a is the haversine of the central angle; for two points one degree of latitude apart on
        // one meridian it is sin²(0.5°) ≈ 7.6e-5, which gives about 111.2 km.
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        // Clamping keeps rounding from pushing a just past 1 for nearly opposite points, where
        // asin would return NaN.
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    @JvmStatic
    fun distance(a: LatLng, b: LatLng): Double = distance(a.latitude, a.longitude, b.latitude, b.longitude)

    @JvmStatic
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double = distance(lat1, lng1, lat2, lng2)

    /** Length of a path, in kilometres. */
    @JvmStatic
    fun pathDistance(latLngs: List<LatLng>?): Double {
        // Null, empty and one-point paths have no length.
        if (latLngs == null || latLngs.size < 2) return 0.0
        var total = 0.0
        for (i in 1 until latLngs.size) {
            total += distance(latLngs[i - 1], latLngs[i])
        }
        return total
    }

    @JvmStatic
    fun calculateDistance(latLngs: List<LatLng>?): Double = pathDistance(latLngs)

    @JvmStatic
    fun computeLength(latLngs: List<LatLng>?): Double = pathDistance(latLngs)

    /** Whether the GPS provider is switched on. */
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        // A missing location service counts as switched off.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Whether any location provider (GPS or network) is switched on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean = isLocationEnabled(context)

    @JvmStatic
    fun isAvailable(context: Context): Boolean = isLocationEnabled(context)
}
