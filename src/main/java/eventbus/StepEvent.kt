package eventbus

/**
 * Step counter update: the sensor's running total and the steps added since the last update.
 */
data class StepEvent(val totalSteps: Int, val addedSteps: Int)
