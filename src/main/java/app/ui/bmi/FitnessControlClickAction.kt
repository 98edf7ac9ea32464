/*
 * Ignores the clicked view and only calls play2 on the FitnessControlView given at construction.
 */
package app.ui.bmi

import android.view.View
import com.norbefen.ui.view.FitnessControlView

/** Click — forwards to play2. */
class FitnessControlClickAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        view.play2()
    }
}
