/*
 * Ignores the clicked view and only calls resume2 on the FitnessControlView given at construction.
 */
package app.ui.bmi

import android.view.View
import com.norbefen.ui.view.FitnessControlView

/** Click — forwards to resume2. */
class FitnessResetAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        view.resume2()
    }
}
