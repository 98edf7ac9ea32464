/*
 * Wraps an optional CityCallback: each outcome is recorded in MMKV and, when post is true,
 * announced on the application event bus before it is forwarded.
 */
package app.weather.location

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.weather.model.City
import app.util.date.MmkvHolder
import event.TrainRepository

class OrientLocationCallback(val post: Boolean, val callback: CityCallback?) : CityCallback {
    /**
     * Stores the first city under mm_key_gps_location_city and posts both cities in a
     * TrainRepository event.
     */
    override suspend fun onCityResolved(city: City, city1: City) {
        MmkvHolder.putObject(city, "mm_key_gps_location_city", false)
        if (post) {
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
                TrainRepository(city, city1), TrainRepository::class.java.name);
        }
        callback?.onCityResolved(city ,city1)
    }

    override fun onError(code: Int, msg: String) {
        if (post) {
            CityOrient.postLocationError(code, msg);
        }
        callback?.onError(code, msg)
    }

    override fun onLocation(geoCoderCityName: String, lng: Double, lat: Double) {
        // A position without a resolved city clears the stored GPS city, and the posted error
        // event carries code 0.
        MmkvHolder.putObject(null, "mm_key_gps_location_city", false)
        if (post) {
            CityOrient.postLocationError(0, "");
        }
        callback?.onLocation(geoCoderCityName, lng, lat)
    }
}
