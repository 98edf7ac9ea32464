/*
 * Click callback for the heart-rate card that logs two events, then opens HeartRateActivity when
 * no last reading is cached and HeartRateRecordActivity otherwise, both with the Home entry
 * source.
 */
package app.home.callbacks

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.activity.heartrate.HeartRateActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordActivity
import com.norbefen.ui.fragment.home.StepFragment

internal class HeartRateClickHandler(
    private val fragment: StepFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.logCoreEvent("Sum_HR_Use")
        EventReporter.logSimpleEvent("Home_HR_Click")
        // Reads the LiveData's current value without observing it, so it stays null until the
        // model has posted a reading.
        val lastHeartRate = fragment.heartRateModel.lastHeartRateLiveData.value
        if (lastHeartRate == null) {
            HeartRateActivity.Launcher.launch(fragment.hostActivity, HeartRateActivity.EntrySource.Home)
        } else {
            HeartRateRecordActivity.start(fragment.hostActivity, HeartRateActivity.EntrySource.Home)
        }
    }
}
