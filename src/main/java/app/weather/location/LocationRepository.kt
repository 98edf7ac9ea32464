package app.weather.location

/**
 * Source of CityOrient's server look-ups; the calls go through NewsApiProvider's service.
 */
class LocationRepository
