/*
 * After a successful drink, loads today's total through the view model and then, on the main
 * thread, does one of two things. If the daily target is met and the completion dialog has not
 * appeared today, it shows that dialog and stops there. Otherwise it shows a rate-limited
 * interstitial ad and opens WaterFinishActivity once the ad closes or finishes.
 */
package com.norbefen.ui.activity.water

import ad.callback.AdListener2
import ad.control.AdControl
import android.content.Intent
import water.NoOpAction
import com.norbefen.ui.dialog.WaterTargetCompleteDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder

internal suspend fun WaterActivity.initialLoad() {
    val value = viewModel.loadTodayDrinkValue()
    withContext(Dispatchers.Main) {
        // Target is cups times capacity; for example, 8 cups of 250 gives 2000, and a value of
        // 2000 already counts as complete.
        val target = AppPreferences.userWaterCups * AppPreferences.userWaterCapacity
        if (value >= target) {
            // The completion dialog is shown at most once per day
            val time = MmkvHolder.getLong("WaterTargetCompleteDialog_Time", false)
            if (!DateUtils.isSameDay(System.currentTimeMillis(), time)) {
                MmkvHolder.putLong(System.currentTimeMillis(), "WaterTargetCompleteDialog_Time", false)
                WaterTargetCompleteDialog(value, NoOpAction).showDialog(supportFragmentManager)
                return@withContext
            }
        }
        AdControl.showInterWithLimit(
            this@initialLoad,
            "Water_Drinking",
            object : AdListener2() {
                override fun onAdClosed() {
                    openFinish(this@initialLoad)
                }

                override fun onAdFinished(success: Boolean) {
                    openFinish(this@initialLoad)
                }
            },
            false
        )
    }

}

private fun openFinish(
    act: WaterActivity,
) {
    act.startActivity(Intent(act, WaterFinishActivity::class.java))
    // -1 means no drink has finished in this visit; moving it to 0 arms the notification-guide
    // check in onResume.
    if (act.lastDrinkCount == -1) act.lastDrinkCount = 0
}
