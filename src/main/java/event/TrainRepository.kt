package event

import com.norbefen.ui.activity.weather.model.City

/**
 * Posted on the event bus when the user's city was resolved: the two candidate cities, first and
 * second.
 */
class TrainRepository(val first: City, val second: City)
