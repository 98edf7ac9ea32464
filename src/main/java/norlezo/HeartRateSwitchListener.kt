/*
 * Copies the heart-rate switch state into MotionSetActivity.isHeartRate and saves it in MMKV under
 * a fixed key.
 */
package norlezo

import android.widget.CompoundButton
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.track.MotionSetActivity
import com.tencent.mmkv.MMKV

class HeartRateSwitchListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Sets the in-memory flag before saving, so it changes even if saving throws.
        MotionSetActivity.isHeartRate = isChecked
        try {
            // Uses the default MMKV instance when the holder has none. Any exception is only
            // printed.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("MotionSetActivity_isHeartRate", isChecked)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
