package event

import com.norbefen.ui.activity.main.MainBaseActivity

/**
 * Asks the main screen to show tab and, unless dialogPriority is None, that part of the tab's
 * page.
 */
class SwitchTabEvent(
    val tab: MainBaseActivity.Tab,
    val dialogPriority: MainBaseActivity.DialogPriority
)
