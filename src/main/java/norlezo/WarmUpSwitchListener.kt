/*
 * Logs the warm-up open or close event with the activity's source as the From parameter, then
 * saves the new state through WarnUpPrefs.
 */
package norlezo

import android.widget.CompoundButton
import app.analytics.EventReporter
import com.norbefen.ui.activity.track.MotionSetActivity

class WarmUpSwitchListener(private val activity: MotionSetActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            EventReporter.logEvent("RunningSetting_WarmUp_Open", Pair("From", activity.source))
        } else {
            EventReporter.logEvent("RunningSetting_WarmUp_Close", Pair("From", activity.source))
        }
        // Runs after logging for both states, so each toggle is saved whichever event was sent.
        MotionSetActivity.WarnUpPrefs.setWarnUp(isChecked)
    }
}
