package events

import com.norbefen.ui.activity.weather.model.City

/** Posted through EventBusCore when the user picks a city in the chooser; code 0 means success. */
class CityChosenEvent(val code: Int, val city: City?)
