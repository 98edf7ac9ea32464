package app.weather.location

import com.norbefen.ui.activity.weather.model.City

interface CityCallback {
    /**
     * Used when the geocoder found neither locality nor admin area; cityName is then empty.
     */
    fun onLocation(cityName: String, longitude: Double, latitude: Double)
    /**
     * Called when a city has been resolved.
     *
     * @param cityFromLocation City built from the geocoder result, or the looked-up city when the geocoder gave nothing.
     * @param cachedCity City returned by requestCityFromLocation, or cityFromLocation when there is none.
     */
    suspend fun onCityResolved(cityFromLocation: City, cachedCity: City)
    fun onError(code: Int, msg: String)
}
