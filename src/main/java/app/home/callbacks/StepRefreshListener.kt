package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import eventbus.StepRefreshEvent

class StepRefreshListener(private val fragment: StepFragment) : (StepRefreshEvent) -> Unit {
    override fun invoke(it: StepRefreshEvent) {
        // Every StepRefreshEvent reloads health data with true; the event itself is unread.
        fragment.initHealthDataForPosition(true)
    }
}
