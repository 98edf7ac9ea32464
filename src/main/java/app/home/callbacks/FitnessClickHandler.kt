/*
 * Click callback for the fitness card that picks one of three screens: progress when a custom plan
 * is valid, the calculation result when one was generated today, and otherwise the training setup
 * screen.
 */
package app.home.callbacks

import android.text.format.DateFormat
import android.view.View
import app.analytics.EventReporter
import app.repository.FitnessRepository
import clock.Clock2
import app.util.date.MmkvHolder
import com.norbefen.ui.activity.customized.CustomizedCalculateResultActivity
import com.norbefen.ui.activity.customized.CustomizedProgressActivity
import com.norbefen.ui.activity.customized.CustomizedTrainingActivity
import com.norbefen.ui.fragment.home.StepFragment
import com.tencent.mmkv.MMKV

internal class FitnessClickHandler(
    private val fragment: StepFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Home_Fitness_Click")
        if (FitnessRepository.isCustomFitnessValid()) {
            CustomizedProgressActivity.Launcher.start(fragment.hostActivity, "Home")
        } else {
            // Reads from MmkvHolder's store or the default MMKV; any read failure counts as 0,
            // which is treated as never generated.
            val customizedCalculateTime = try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.decodeLong("key_customized_generation_new_time")
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
            // Days are compared as yyyyMMdd strings in the device time zone, so a result made at
            // 23:59 no longer matches at 00:01 and falls through to training.
            if (customizedCalculateTime != 0L && (DateFormat.format("yyyyMMdd", customizedCalculateTime) == DateFormat.format("yyyyMMdd", Clock2.now()))) {
                CustomizedCalculateResultActivity.Launcher.start(fragment.requireContext(), null, false)
            } else {
                CustomizedTrainingActivity.Launcher.start(fragment.hostActivity, "Step")
            }
        }
    }
}
