/*
 * Copies the screen wake-lock switch state into MotionSetActivity.isScreenWakeLock and saves it in
 * MMKV under a fixed key.
 */
package norlezo

import android.widget.CompoundButton
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.track.MotionSetActivity
import com.tencent.mmkv.MMKV

class WakeLockSwitchListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Sets the in-memory flag first, so it changes even when saving fails. It falls back to
        // the default MMKV, and exceptions are only printed.
        MotionSetActivity.isScreenWakeLock = isChecked
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("MotionSetActivity_isScreenWakeLock", isChecked)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
