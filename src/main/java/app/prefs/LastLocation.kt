package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.frame.work.base.Ktx
import com.google.android.gms.maps.model.LatLng
import config.DefaultLocation

/** The device's last known position, from the framework's location manager; the default location when none is known. */
object LastLocation {

    val latLng: LatLng
        get() = get()

    fun lastLatLng(): LatLng = get()

    @SuppressLint("MissingPermission")
    fun get(): LatLng {
        val manager = Ktx.appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return DefaultLocation.latLng()
        var best: Location? = null
        for (provider in manager.getProviders(true)) {
            val location = try {
                manager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            } ?: continue
            if (best == null || location.time > best.time) {
                best = location
            }
        }
        return best?.let { LatLng(it.latitude, it.longitude) } ?: DefaultLocation.latLng()
    }
}
