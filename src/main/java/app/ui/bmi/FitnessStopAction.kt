package app.ui.bmi

import android.view.View
import com.norbefen.ui.view.FitnessControlView

/** Stop click — forwards to the control listener. */
class FitnessStopAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Does nothing when no control listener is set.
        view.onControlListener?.stop()
    }
}
