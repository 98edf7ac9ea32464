package app.event

import com.norbefen.ui.activity.main.MainBaseActivity

/**
 * Posted by the main screen on every tab change with the tab now shown.
 */
class ActivityTabEvent(val tab: MainBaseActivity.Tab) {
    val currentTab: MainBaseActivity.Tab get() = tab
}
