/*
 * Resolves the city without a GPS fix by requesting it for coordinates 0.0, 0.0. A null reply
 * reports error -1; otherwise that city fills both onCityResolved arguments.
 */
package app.weather.location

import android.util.Log
import com.norbefen.network.news.entity.LocationReq
import logging.Logger

internal suspend fun CityOrient.startPositionUpdates(cb: CityCallback?) {

    val city = requestCityFromLocation(LocationReq(0.0, 0.0))

    if(city == null) {
        Logger.log(Log.ERROR, "CityOrient startPositionUpdates >> CODE_ERROR_PERMISSION_NOT_GRANTED", CityOrient.TAG, false)
        onError(cb, -1, "")
    } else{
        cb?.onCityResolved(city, city)
    }
}
