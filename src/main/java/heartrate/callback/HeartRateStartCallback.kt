/*
 * Wraps HeartRateActivity.startMeasurement for one given activity as a no-argument Kotlin
 * function.
 */
package heartrate.callback

import com.norbefen.ui.activity.heartrate.HeartRateActivity

class HeartRateStartCallback(
    private val activity: HeartRateActivity,
) : Function0<Unit> {

    override fun invoke() {
        HeartRateActivity.startMeasurement(activity);
    }
}
