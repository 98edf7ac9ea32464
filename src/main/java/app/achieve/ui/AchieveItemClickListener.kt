/*
 * Handles taps on the achievement level list. It reads the tapped row from the activity's adapter
 * and compares it with the repository's current level. If that level has been reached, it shows a
 * level dialog through the activity's fragment manager.
 */
package app.achieve.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norbefen.ui.achieve.AchieveLevelActivity
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import app.achieve.AchieveData
import app.achieve.AchieveRepository
import com.chad.library.adapter.base.listener.OnItemClickListener

class AchieveItemClickListener(
    private val adapter: AchieveLevelActivity.RvAdapter,
    private val activity: AchieveLevelActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the injected adapter rather than the callback's adapter parameter.
        // The cast fails if the row is not a level item.
        val item = this.adapter.getItem(position) as AchieveData.ALevel
        val activity = activity
        val currentLevel = AchieveRepository.getCurrentLevel()
        // Only levels already reached can be opened
        if (item.level <= currentLevel.level) {
            val dialog = AchieveGetDialog(AchieveData.LevelKind.Level, item, null)
            dialog.show(activity.supportFragmentManager)
        }
    }

}
