package events

import com.norbefen.ui.activity.weather.model.City

/** Posted through EventBusCore when a location lookup ends; code 0 means a city was found. */
class LocationResultEvent(val code: Int, val city: City?)
