package location

import android.app.Activity
import app.weather.location.CityOrient

/** Entry points for the city label and for locating the user. */
object LocationHelper {

    /** The stored city's display name (the default city's when none is stored). */
    suspend fun getCityName(): String = CityOrient.getCurrentCityDisplayName()

    /** Starts a location update; useManual makes the result go out on the event bus. */
    fun requestLocation(activity: Activity, useManual: Boolean) {
        CityOrient.startPositionUpdates(activity, useManual)
    }
}
