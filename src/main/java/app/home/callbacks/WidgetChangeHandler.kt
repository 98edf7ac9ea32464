package app.home.callbacks

import app.event.WidgetAddSuccessEvent
import com.norbefen.ui.fragment.home.StepFragment

/** A widget was added: the home notices are chosen again (the add-widget notice goes away). */
class WidgetChangeHandler(private val fragment: StepFragment) : (WidgetAddSuccessEvent) -> Unit {
    override fun invoke(e: WidgetAddSuccessEvent) {
        fragment.showNoticeView(false)
    }
}
