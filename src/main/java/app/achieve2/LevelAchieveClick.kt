/*
 * Tap handler for a level achievement header: each tap opens AchieveGetDialog of kind Level for
 * the given level, with no unlocked check, through headView's activity fragment manager.
 */
package app.achieve2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.achieve.AchieveData
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.achieve.view.AchieveHeadView

class LevelAchieveClick(
    private val level: AchieveData.ALevel,
    private val headView: AchieveHeadView
) : (View) -> Unit {
    override fun invoke(view: View) {
        AchieveGetDialog(
            AchieveData.LevelKind.Level,
            level,
            null
        ).show((headView.context as AppCompatActivity).supportFragmentManager)
    }
}
