package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import eventbus.VipChangeEvent

/** VIP state changed: the home ad slots are shown or hidden again. */
class VipChangeHandler(private val fragment: StepFragment) : (VipChangeEvent) -> Unit {
    override fun invoke(e: VipChangeEvent) {
        fragment.updateAdVisibility()
    }
}
