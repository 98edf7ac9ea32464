/*
 * Pause and resume control for step counting: with activity recognition permission it flips the
 * walking flag, mirrors it to MMKV, logs the choice and shows a hint.
 */
package app.home.callbacks

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.view.HomeHintView
import com.tencent.mmkv.MMKV
import permission.PermissionChecker
import app.prefs.AppPreferences
import app.util.date.MmkvHolder

class WalkingToggleAction(
    private val fragment: StepFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // 权限检查
        if (PermissionChecker.hasPermissions(fragment.hostActivity, arrayOf(arrayOf(
                "android.permission.ACTIVITY_RECOGNITION"
            )))) {
            // 记步
            AppPreferences.isWalking = !AppPreferences.isWalking

            var isWalking = AppPreferences.isWalking
            // A storage failure is only printed, so the log event and the hint below still follow.
            try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("key_is_walking", isWalking)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reads the flag after the flip, so true means counting has just resumed.
            if (AppPreferences.isWalking) {
                EventReporter.logSimpleEvent("Home_StepContinue_Click")
                fragment.binding?.viewHint?.showHint(HomeHintView.HintType.RESUME)
            } else {
                EventReporter.logSimpleEvent("Home_StepPause_Click")
                fragment.binding?.viewHint?.showHint(HomeHintView.HintType.PAUSE)
            }
        }
        // Runs even without permission, so the icon refreshes either way.
        fragment.updateStepIcon(false)
    }
}
