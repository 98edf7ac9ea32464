package eventbus

import com.norbefen.ui.activity.main.MainBaseActivity

/** Posted when a main tab is selected. */
class TabSelectEvent(val tab: MainBaseActivity.Tab)
