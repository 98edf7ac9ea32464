/*
 * An action that hides the whole entrance ad container under the fitness screen.
 */
package fitness.dayplan.click

import android.view.View
import com.norbefen.ui.fragment.fitness.FitnessFragment

class HideEntranceAdAction(private val fragment: FitnessFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.fitnessEntranceUnderAd.root.visibility = View.GONE
    }
}
