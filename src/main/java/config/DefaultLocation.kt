package config

import com.google.android.gms.maps.model.LatLng

/** Where the map looks when no position is known. */
object DefaultLocation {
    private const val LATITUDE = 0.0
    private const val LONGITUDE = 0.0

    fun latLng(): LatLng = LatLng(LATITUDE, LONGITUDE)
}
