/*
 * Copies the running-after switch state into MotionSetActivity.isRunningAfter and saves it in MMKV
 * under a fixed key.
 */
package norlezo

import android.widget.CompoundButton
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.track.MotionSetActivity
import com.tencent.mmkv.MMKV

class RunningAfterSwitchListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Sets the in-memory flag first, so it changes even when saving fails. It uses the default
        // MMKV if the holder is null, and exceptions are only printed.
        MotionSetActivity.isRunningAfter = isChecked
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("MotionSetActivity_isRunningAfter", isChecked)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
