/*
 * Extension that starts a heart-rate measurement on this activity through startMeasurement.
 */
package heartrate.callback

import com.norbefen.ui.activity.heartrate.HeartRateActivity

fun HeartRateActivity.startHeartRateCoroutine() {
    HeartRateActivity.startMeasurement(this)
}
