package app.weather.location

/** The city used while no city has been located or chosen. */
object DefaultCityProvider {

    class DefaultCity(
        val cityName: String,
        val stateName: String,
        val displayCityName: String,
        val lng: Double,
        val lat: Double
    )

    fun getDefaultCity(): DefaultCity =
        DefaultCity("New York", "NY", "New York", -74.006, 40.7128)
}
