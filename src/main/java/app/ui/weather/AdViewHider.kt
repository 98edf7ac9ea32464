/*
 * Hides the whole ad container on the weather details binding; GONE also removes the space it took
 * in the layout.
 */
package app.ui.weather

import android.view.View
import com.norbefen.databinding.ActivityWeatherParticularsBinding

class AdViewHider(private val binding: ActivityWeatherParticularsBinding) : () -> Unit {
    override fun invoke() {
        binding.viewAd.root.visibility = View.GONE
    }
}
