package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import app.event.FitnessOverEvent

class StepSyncAction(
    private val fragment: StepFragment
) : (FitnessOverEvent) -> Unit {
    /**
     * A finished fitness session reloads track data; the event's contents are unused.
     */
    override fun invoke(e: FitnessOverEvent) {
        fragment.trackViewModel.refresh()
    }
}
