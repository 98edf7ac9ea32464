package event

import com.norbefen.ui.activity.main.MainBaseActivity

/**
 * Shows (show = true) or clears the red dot on a bottom-bar tab.
 */
class TabBadgeEvent(val tab: MainBaseActivity.Tab, val show: Boolean)
