package app.achieve2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.achieve.AchieveData
import com.blankj.utilcode.util.ToastUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.achieve.view.AchieveHeadView

class SignDaysAchieveClick(
    private val level: AchieveData.ALevel?,
    private val headView: AchieveHeadView
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null level counts as locked and falls back to ToastUtils.showShort. The cast throws
        // unless headView's context is an AppCompatActivity.
        if (level != null) {
            AchieveGetDialog(
                AchieveData.LevelKind.SignDays,
                level,
                null
            ).show((headView.context as AppCompatActivity).supportFragmentManager)
        } else ToastUtils.showShort(R.string.App_Achieve35)
    }
}
