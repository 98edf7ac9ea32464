/*
 * Merges city fields into the stored location city and writes it back under
 * "mm_key_location_city". When CityOrient.getCity() returns a city, only non-null arguments
 * overwrite its fields. Otherwise a new City is built in which each null becomes an empty string
 * or 0.0.
 */
package app.weather.location

import app.util.date.MmkvHolder
import com.norbefen.ui.activity.weather.model.City

internal suspend fun saveCity(
    country: String?,
    iso: String?,
    lat: Double?,
    lon: Double?,
    cityName: String?,
    stateName: String?,
    cityNameAscii: String?,
    stateNameAscii: String?,
    timezone: String?
) {
    val cached = CityOrient.getCity()
    val city = cached ?: City(
        country = country.orEmpty(),
        iso = iso.orEmpty(),
        lat = lat ?: 0.0,
        lng = lon ?: 0.0,
        cityName = cityName.orEmpty(),
        stateName = stateName.orEmpty(),
        cityNameAscii = cityNameAscii.orEmpty(),
        stateNameAscii = stateNameAscii.orEmpty(),
        timezone = timezone.orEmpty()
    )

    // 更新字段（非空才覆盖）
    if (cached != null) {
        // Each null argument leaves the cached value as it was. For example, lat = null keeps the
        // stored latitude while the other non-null fields are still updated.
        country?.let { city.country = it }
        iso?.let { city.iso = it }
        lat?.let { city.lat = it }
        lon?.let { city.lng = it }
        cityName?.let { city.cityName = it }
        stateName?.let { city.stateName = it }
        stateNameAscii?.let { city.stateNameAscii = it }
        cityNameAscii?.let { city.cityNameAscii = it }
        timezone?.let { city.timezone = it }
    }

    // The whole object is written, so fields passed as null keep their earlier values.
    MmkvHolder.putObject(city, "mm_key_location_city", false)
}
