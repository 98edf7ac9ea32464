package app.weather.location

import android.location.Location
import android.util.Log
import coroutines.AppDispatchers
import coroutines.ScopeFactory
import kotlinx.coroutines.launch
import logging.Logger

/** A position fix is looked up as a city: the position branch of the merged listener `x_2`, which stays out of the build. */
class CityPositionListener(
    private val cityOrient: CityOrient,
    private val callback: CityCallback?
) {
    fun onPositionChanged(location: Location) {
        Logger.log(Log.ERROR, "CityOrient onPositionChanged Location = $location", CityOrient.TAG, false)
        // Geocoding runs in a coroutine on a scope built from AppDispatchers.dispatcher. This method
        // returns before the callback is called.
        ScopeFactory.create(AppDispatchers.dispatcher).launch {
            cityOrient.startGeocoder(location, callback)
        }
    }
}
