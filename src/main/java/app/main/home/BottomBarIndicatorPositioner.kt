/*
 * A Runnable that moves ivAdd over the NONE tab's slot in the bottom bar, reading the tab list,
 * screen width and bar start margin each time it runs.
 */
package app.main.home

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.marginStart
import com.norbefen.ui.activity.main.MainBaseActivity
import app.ext.screenWidth

class BottomBarIndicatorPositioner(
    private val indicator: AppCompatImageView,
    private val activity: MainBaseActivity,
) : Runnable {
    override fun run() {
        val tabs = activity.tabs
        val index = tabs.indexOf(MainBaseActivity.Tab.NONE)
        val width = screenWidth(activity)
        val margin = activity.getViewBinding().bottomBar.marginStart
        // Treats both side margins as equal to marginStart, and integer division drops any
        // remainder. For example, width 1080, margin 40 and 5 tabs give tabWidth 200; with index 2
        // and indicator width 60, translationX is 400 + 70 = 470.
        val tabWidth = (width - 2 * margin) / tabs.size
        // Centre the indicator inside the slot of the NONE tab
        activity.getViewBinding().ivAdd.translationX =
            (index * tabWidth + ((tabWidth - indicator.width) / 2)).toFloat()
    }
}
