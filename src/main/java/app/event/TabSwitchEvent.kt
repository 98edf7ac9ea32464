package app.event

import com.norbefen.ui.activity.main.MainBaseActivity

/**
 * Posted by the main screen after it switched tabs for a request with a priority: the part of the
 * page to show (read as target, priority or page).
 */
class TabSwitchEvent(val target: MainBaseActivity.DialogPriority) {
    val priority: MainBaseActivity.DialogPriority get() = target
    val page: MainBaseActivity.DialogPriority get() = target
}
