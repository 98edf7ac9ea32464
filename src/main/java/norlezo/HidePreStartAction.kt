/*
 * Hides the pre-start overlay and then completes the view model's job with Unit, which ends the
 * pre-start wait.
 */
package norlezo

import android.view.View
import com.norbefen.databinding.ActivityMotionGuideBinding
import com.norbefen.ui.activity.track.MotionGuideActivity

class HidePreStartAction(private val binding: ActivityMotionGuideBinding, private val activity: MotionGuideActivity) : () -> Unit {

    override fun invoke() {
        binding.flPreStart.visibility = View.GONE
        activity.viewModel.job.complete(Unit)
    }
}
