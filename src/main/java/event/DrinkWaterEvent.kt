package event

/**
 * Water drunk today (value) after a drink at time (epoch millis).
 */
data class DrinkWaterEvent(val value: Int, val time: Long)
