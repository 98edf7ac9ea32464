/*
 * Suspends for 800 ms and then checks whether the dialog is paused. Only if it is not paused, it
 * records that the battery guide was shown and opens the system battery-optimization settings list
 * through the dialog.
 */
package app.dialog.action

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.norbefen.ui.dialog.BatteryIgnoringDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

internal suspend fun BatteryIgnoringGuideCoroutine(
    dialog: BatteryIgnoringDialog,
    context: Context
) {
    delay(800)
    if (!dialog.paused) {
        // 标记已展示电池引导
        AppPreferences.isShowBatteryGuide = true
        try {
            // Falls back to the default MMKV when the holder is null. Any failure here is only
            // printed, so the settings screen still opens.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("key_is_show_battery_guide", true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // 电池优化设置
        val intent = Intent()
        intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
        dialog.startActivity(intent)
    }
}
