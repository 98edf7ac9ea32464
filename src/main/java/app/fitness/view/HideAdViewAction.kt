/*
 * Action that removes the recent-fitness ad container from the layout entirely when invoked.
 */
package app.fitness.view

import android.view.View
import com.norbefen.databinding.LayoutFitnessRecentBinding

class HideAdViewAction(private val binding: LayoutFitnessRecentBinding) : Function0<Unit> {
    override fun invoke() {
        binding.viewAd.root.visibility = View.GONE

    }
}
