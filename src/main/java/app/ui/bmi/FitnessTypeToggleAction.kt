/*
 * Toggles the control view between its Map and Normal types on tap.
 */
package app.ui.bmi

import android.view.View
import com.norbefen.ui.view.FitnessControlView

/** Click on type icon — toggles between Map and Normal modes. */
class FitnessTypeToggleAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (view.type) {
            // Leaving Map always sets Normal and reports onSkip.
            FitnessControlView.ControlType.Map -> {
                view.type = FitnessControlView.ControlType.Normal
                view.onControlListener?.onSkip()
            }
            FitnessControlView.ControlType.Normal -> {
                // Entering Map needs the listener to report running; a null listener compares
                // false, so Normal stays. Other types such as Ready are ignored.
                if (view.onControlListener?.isRunning() == true) {
                    view.type = FitnessControlView.ControlType.Map
                }
            }
            else -> Unit
        }
    }
}
