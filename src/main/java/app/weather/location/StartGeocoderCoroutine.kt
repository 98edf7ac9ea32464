/*
 * Resolves a GPS fix into a City and reports it through CityCallback. The platform Geocoder and
 * requestCityFromLocation run side by side on the IO dispatcher. When both finish, the geocoder
 * result wins and becomes the first argument of onCityResolved. The looked-up city is the second
 * argument, or is used for both when the geocoder yields nothing. When both lookups are null,
 * onError gets -3.
 */
package app.weather.location

import android.location.Geocoder
import android.location.Location
import android.util.Log
import app.util.date.MmkvHolder
import com.frame.work.base.Ktx
import com.norbefen.network.news.entity.LocationReq
import com.norbefen.network.news.entity.LocationReqInfo
import com.norbefen.ui.activity.weather.model.City
import logging.Logger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CityOrient.startGeocoder(
    location: Location,
    cb: CityCallback?
) {
    // Persist GPS coordinates for weather
    MmkvHolder.putDouble("mm_key_gps_location_lon", location.longitude)
    MmkvHolder.putDouble("mm_key_gps_location_lat", location.latitude)

    Logger.log(Log.ERROR, " latitude=${location.latitude}", CityOrient.TAG, false)

    // Both async blocks start before either is awaited, so the two lookups overlap. Each one runs
    // in its own new IO scope rather than in the caller's.
    val geocoderLookup = CoroutineScope(Dispatchers.IO).async {
        return@async withContext(Dispatchers.IO) {
            var address: LocationReqInfo? = null
            try {

                val geocoder = Geocoder(Ktx.getApplication(), Locale.ENGLISH)
                // getFromLocation blocks, which is why it runs on IO. At most one address is
                // requested, and a null or empty list leaves address null.
                val locationReqInfos = geocoder.getFromLocation(location.latitude, location.longitude, 1)


                if (!locationReqInfos.isNullOrEmpty()) {
                    locationReqInfos[0]?.let {
                        address = LocationReqInfo(
                            lat = location.latitude,
                            lon = location.longitude,
                            iso = it.countryCode ?: "",
                            admin_name_ascii = it.adminArea ?: "",
                            city_name_ascii = it.locality ?: "",
                            sub_city_name_ascii = it.subLocality ?: "",
                        )

                        Logger.log(
                            Log.ERROR,
                            " location.latitude=${location.latitude}  location.longitude=${location.longitude}",
                            CityOrient.TAG,
                            false
                        )
                    }

                } else Logger.log(Log.ERROR, "CityOrient Android Geocoder fail addresses.isNullOrEmpty", CityOrient.TAG, false)


            } catch (gis: Exception) {
                // Any exception is logged and swallowed. The result stays null, so the flow falls
                // back to the looked-up city.
                gis.printStackTrace()
                Logger.logError(Log.ERROR, "CityOrient Android Geocoder err:$gis", CityOrient.TAG, false)
            }

            return@withContext address
        }
    }

    val cityLookup = CoroutineScope(Dispatchers.IO).async {
        requestCityFromLocation(
            LocationReq(location.latitude, location.longitude),
        )
    }


    val geocodedCity = geocoderLookup.await()
    val lookedUpCity = cityLookup.await()

    if (geocodedCity == null && lookedUpCity == null) {
        onError(cb, -3, "")
    } else if (geocodedCity != null) {
        // A missing locality falls back to the admin area. For example, locality "" with adminArea
        // "X" gives city_name_ascii "X".
        if (geocodedCity!!.city_name_ascii.isEmpty()) {
            geocodedCity!!.city_name_ascii = geocodedCity!!.admin_name_ascii
        }
        // After that fallback, this branch means the geocoder gave no name at all. onLocation then
        // gets an empty name and the raw coordinates, and lookedUpCity is ignored.
        if (geocodedCity!!.city_name_ascii.isEmpty() && geocodedCity!!.admin_name_ascii.isEmpty()) {
            cb?.onLocation(geocodedCity!!.city_name_ascii, location.longitude, location.latitude)
        } else {
            // lat and lon were set from location above, so the !! cannot fail. Country and
            // timezone stay empty, and the ASCII names fill both name slots.
            val city = City(
                "",
                geocodedCity!!.iso,
                geocodedCity!!.lat!!,
                geocodedCity!!.lon!!,
                geocodedCity!!.city_name_ascii,
                geocodedCity!!.admin_name_ascii,
                geocodedCity!!.city_name_ascii,
                geocodedCity!!.admin_name_ascii,
                ""
            )
            if (lookedUpCity != null) {
                cb?.onCityResolved(city, lookedUpCity)
            } else {
                cb?.onCityResolved(city, city)
            }
        }

    } else if (lookedUpCity != null) {
        cb?.onCityResolved(lookedUpCity, lookedUpCity)
    }
}
