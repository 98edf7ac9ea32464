/*
 * Resolves, stores and reads the user's current city. startPositionUpdates picks a path by
 * permission level: below 3 it asks the server with a default LocationReq, otherwise it asks
 * LocationClient for a position, and either way results and errors go through an
 * OrientLocationCallback. saveManualLocation writes the chosen city as JSON to MMKV under
 * mm_key_location_city, and getCity reads it back. The display-name, ASCII-name and coordinate
 * getters fall back to DefaultCityProvider when the stored fields are empty or zero. An instance
 * holds only its lazily created repository and location client, and each startPositionUpdates call
 * makes a new one.
 */
package app.weather.location

import android.content.Context
import android.location.Location
import android.util.Log
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.news.entity.LocationReq
import com.norbefen.network.news.entity.WeatherLocationResp
import com.norbefen.ui.activity.weather.model.City
import com.norbefen.ui.activity.weather.model.LocationCity
import com.tencent.mmkv.MMKV
import event.AdHost
import app.util.date.MmkvHolder
import app.net.interceptor.NewsApiProvider
import logging.Logger
import positioning.LocationClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * 根据经纬度反向从我们的服务端获取city名
 */
class
CityOrient {

    private val apiService by lazy {
        LocationRepository()
    }

    private val locationClient by lazy {
        LocationClient()
    }

    companion object {

        val TAG = CityOrient::class.java.simpleName

        /**
         * Broadcasts an AdHost event with code and msg, keyed by the AdHost class name, on the
         * application-scoped event bus; OrientLocationCallback calls it only when its post flag is
         * set.
         */
        fun postLocationError(code: Int, msg: String) {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                AdHost(
                    code,
                    msg
                ), AdHost::class.java.name
            )
        }

        /**
         * Runs on the IO dispatcher and uses the default MMKV instance when MmkvHolder has none. A
         * failed read is only printed and parsing still runs, while any exception from parsing
         * returns null.
         */
        suspend fun getCity(): City? {
            return withContext(Dispatchers.IO) {
                try {
                    var cityValue = ""
                    try {
                        var mmkv = MmkvHolder.mmkv
                        if (mmkv == null) {
                            mmkv = MMKV.defaultMMKV()
                        }
                        cityValue = mmkv!!.decodeString("mm_key_location_city") ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val city =
                        com.blankj.utilcode.util.GsonUtils.fromJson(cityValue, City::class.java)
                    city
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        fun startPositionUpdates(
            context: Context,
            useManual: Boolean = false,
            callback: CityCallback? = null
        ) {
            val orient = CityOrient()

            // useManual becomes the callback's post flag, which decides whether results are also
            // broadcast on the event bus.
            val orientLocationCallback = OrientLocationCallback(useManual, callback)

            Logger.log(Log.ASSERT, "CityOrient startPositionUpdates", null, false)
            with(orient.locationClient) {
                // Below level 3 no device position is requested. The server is queried on an IO
                // coroutine and the resolved city is passed as both arguments, while a null result
                // reports code -1.
                if (permissionHelper.getPermissionLevel(context.applicationContext) < 3) {
                    CoroutineScope(Dispatchers.IO).launch {
                        val city = orient.requestCityFromLocation(LocationReq())
                        if (city != null) {
                            orientLocationCallback.onCityResolved(city, city)
                        } else {
                            orient.onError(orientLocationCallback, -1, "")
                        }
                    }
                } else {
                    Logger.log(Log.ERROR, "CityOrient startPositionUpdates 有定位权限", TAG, false)
                    // The fix is looked up as a city (geocoder and server); only a fix without a
                    // geocoded name reaches onLocation.
                    this.requestLocation(
                        context,
                        false,
                        { code: Int, msg: String ->
                            orient.onError(orientLocationCallback, code, msg)
                        },
                        { location: Location ->
                            CityPositionListener(orient, orientLocationCallback).onPositionChanged(location)
                        }
                    )
                }
            }
        }

        /**
         * Writes the manual flag first, on the calling thread, then stores a City built from the
         * arguments on IO. The constructor takes lat before lng and leaves its first, second and
         * last fields empty.
         */
        suspend fun saveManualLocation(
            useManual: Boolean,
            cityName: String,
            cityNameAscii: String,
            stateName: String,
            stateNameAscii: String,
            lng: Double,
            lat: Double
        ) {
            try {
                var mmkv = MmkvHolder.mmkv
                if (mmkv == null) {
                    mmkv = MMKV.defaultMMKV()
                }
                mmkv!!.encode("mm_key_location_use_manual", useManual)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            withContext(Dispatchers.IO) {
                val city = City(
                    "", "", lat, lng, cityName, stateName,
                    cityNameAscii, stateNameAscii, ""
                )
                MmkvHolder.putObject(city, "mm_key_location_city", false)
            }
        }

        /**
         * Returns an empty string when nothing is stored, and the default city's display name when
         * the stored city has no name.
         */
        suspend fun getCurrentCityDisplayName(): String {
            val city = getCity()
            if (city == null) {
                return ""
            }

            if (city.cityName.isEmpty()) {
                val defaultCity = DefaultCityProvider.getDefaultCity()
                return defaultCity.displayCityName
            }
            return city.cityName
        }

        /**
         * Joins ASCII city and state with a comma: Austin and TX give "Austin,TX", an empty state
         * gives just "Austin", and an empty city switches to the default city's cityName and
         * stateName.
         */
        suspend fun getCurrentCityNameAscii(): String {
            val city = getCity()
            if (city == null) {
                return ""
            }

            var cityName = city.cityNameAscii
            var stateName = city.stateNameAscii
            if (cityName.isNotEmpty()) {
                if (stateName.isNotEmpty()) {
                    cityName = "$cityName,$stateName"
                }
            } else {
                val defaultCity = DefaultCityProvider.getDefaultCity()
                cityName = "${defaultCity.cityName},${defaultCity.stateName}"
            }

            Logger.log(Log.ERROR, "CityOrient getCurrentCityName[$cityName]", TAG, false)
            return cityName
        }

        /**
         * Returns longitude first. Nothing stored gives (0.0, 0.0) rather than the default city,
         * and a stored city with both coordinates at 0.0 is replaced by the default city's.
         */
        suspend fun getCurrentLonLat(): Pair<Double, Double> {
            val city = getCity()
            if (city == null) {
                return Pair(0.0, 0.0)
            }
            val lon = city.lng
            val lat = city.lat
            if (lon != 0.0 || lat != 0.0) {
                return Pair(lon, lat)
            }

            val defaultCity = DefaultCityProvider.getDefaultCity()
            return Pair(defaultCity.lng, defaultCity.lat)
        }

        suspend fun isLocationChanged(cityName: String, stateName: String): Boolean {
            val city = getCity()
            if (city == null) {
                return true
            }

            // Matching names still count as changed when the stored longitude is 0.0; a stored
            // Austin/TX with lng 0.0 compared with Austin/TX returns true.
            val changed = !(city.cityName == cityName && city.stateName == stateName && city.lng != 0.0)
            return changed
        }

        /**
         * 用户手动选择city
         */
        suspend fun saveUserChoose(city: City, useManual: Boolean, useWeather: Boolean) {
            val changed = isLocationChanged(city.cityName, city.stateName)
            Logger.logEvent(Log.ERROR, "                    city.lat=${city.lat}", TAG, false)
            // A changed city is always saved; an unchanged one is saved again only when useWeather
            // is true.
            if (changed) {
                saveManualLocation(
                    useManual, city.cityName, city.cityNameAscii,
                    city.stateName, city.stateNameAscii,
                    city.lng, city.lat
                )
            } else if (!useWeather) {
                return
            } else {
                saveManualLocation(
                    useManual, city.cityName, city.cityNameAscii,
                    city.stateName, city.stateNameAscii,
                    city.lng, city.lat
                )
            }
        }
    }

    // Calls the location endpoint synchronously with execute(), so it must run off the main
    // thread, as the IO coroutine in startPositionUpdates does. It returns null when the response,
    // its data or its city is missing, or when the call throws.
    suspend fun requestCityFromLocation(req: LocationReq): City? {
        var result: City? = null
        try {
            val response: BaseResponse<WeatherLocationResp?>? = apiService.let {
                NewsApiProvider.store.service!!.getLocation(req).execute().body()
            }
            val city: LocationCity? = response?.data?.city
            if (city != null) {
                result = City("", "", city.lat, city.lon, city.name_ascii, city.admin_name_ascii,
                    city.name_ascii, city.admin_name_ascii, "")
            }
        } catch (e: Exception) {
            // a failed request leaves the city unresolved
        }
        return result
    }

    // Logs every error, then forwards it to the callback when there is one.
    internal fun onError(callback: CityCallback?, code: Int, msg: String) {
        Logger.logEvent(Log.ERROR, "CityOrient onGetCurrentLocationError code=$code, msg=$msg", TAG, false)
        callback?.onError(code, msg)
    }
}
