package app.event

import android.hardware.SensorEvent

/**
 * Posted through EventBusCore under its class name after each step-counter reading: the sensor's
 * running total, today's recorded steps and the reading itself.
 */
class StepSensorEvent(val sysStep: Int, val todaySteps: Int, val sensorEvent: SensorEvent)
