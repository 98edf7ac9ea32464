package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import eventbus.SessionState

internal class HomeBindingObserver(
    private val fragment: StepFragment
) : (SessionState) -> Unit {

    /**
     * Returns early when the view binding is gone and does nothing else.
     */
    override fun invoke(state: SessionState) {
        // No view reacts to the state; only the binding is checked
        if (fragment.binding == null) return
    }
}
