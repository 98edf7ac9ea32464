/*
 * Tap handler for a daily-step achievement header: when unlocked, a tap opens AchieveGetDialog of
 * kind DailyStep for the level, and otherwise it shows a short toast.
 */
package app.achieve2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.achieve.AchieveData
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.achieve.view.AchieveHeadView

class StepAchieveClick(
    private val unLocked: Boolean,
    private val level: AchieveData.ALevel,
    private val headView: AchieveHeadView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The flag is fixed at construction, so an instance built while locked keeps showing the
        // toast for as long as it is used.
        if (unLocked) {
            AchieveGetDialog(
                AchieveData.LevelKind.DailyStep,
                level,
                null
            ).show((headView.context as AppCompatActivity).supportFragmentManager)
        } else ToastUtils.showShort(R.string.App_Achieve35)
    }
}
