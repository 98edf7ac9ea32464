/*
 * Callback that hides the ad container of the step details layout.
 */
package stepdetail

import android.view.View
import com.norbefen.databinding.ActivityStepDetailsBinding

class HideAdAction(private val binding: ActivityStepDetailsBinding) : () -> Unit {
    override fun invoke() {
        binding.viewAd.root.visibility = View.GONE
    }
}
