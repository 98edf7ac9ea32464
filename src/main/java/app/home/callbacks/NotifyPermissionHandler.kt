package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import events.NotifyPermissionEvent

/** The notification permission changed: the home notices are chosen again. */
class NotifyPermissionHandler(private val fragment: StepFragment) : (NotifyPermissionEvent) -> Unit {
    override fun invoke(e: NotifyPermissionEvent) {
        fragment.showNoticeView(false)
    }
}
