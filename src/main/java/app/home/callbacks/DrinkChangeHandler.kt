package app.home.callbacks

import com.norbefen.ui.fragment.home.StepFragment
import event.DrinkWaterEvent

/** Water was drunk: the water total of the home page is loaded again. */
class DrinkChangeHandler(private val fragment: StepFragment) : (DrinkWaterEvent) -> Unit {
    override fun invoke(e: DrinkWaterEvent) {
        fragment.stepViewModel.loadWater(e.time)
    }
}
