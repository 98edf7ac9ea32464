package app.push

import android.widget.CompoundButton
import android.widget.LinearLayout
import com.norbefen.notification.activity.NotifyActSettingActivity

/**
 * Saves a reminder switch and opens or closes the time pickers below it.
 */
class SwitchChangeListener(
    private val activity: NotifyActSettingActivity,
    private val containerLayout: LinearLayout,
    private val setSwitchState: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setSwitchState(isChecked)
        activity.slideView(containerLayout, isChecked)
    }
}
