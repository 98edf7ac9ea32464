package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import events.BatteryChangeEvent

/** Battery-optimisation state changed: the home battery tip is shown or hidden again. */
class BatteryChangeHandler(private val fragment: StepFragment) : (BatteryChangeEvent) -> Unit {
    override fun invoke(e: BatteryChangeEvent) {
        fragment.updateBatteryTip(false)
    }
}
