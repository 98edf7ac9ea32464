/*
 * After telling the listener to pause, switches the control view to its paused look. The mask
 * fades in, the pause, lock and (when plan-out) settings controls hide, and the stop and resume
 * controls appear with a spring scale.
 */
package app.ui.bmi

import android.view.View
import app.util.date.ViewAnimations
import com.norbefen.ui.view.FitnessControlView

/** Sets up the paused state UI. */
class FitnessPauseStateAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        view.onControlListener?.pause()
        val binding = view.binding
        // Alpha is zeroed before showing so the fade starts from transparent; setListener(null)
        // drops any listener left on the mask's animator.
        binding.ivMask.alpha = 0f
        binding.ivMask.visibility = View.VISIBLE
        binding.ivMask.animate().alpha(1f).setListener(null).start()
        binding.tvPause.visibility = View.GONE
        if (view.isPlanOut()) {
            binding.ivSetting.visibility = View.GONE
        }
        binding.ivLock.visibility = View.GONE
        binding.tvStop.visibility = View.VISIBLE
        binding.tvResume.visibility = View.VISIBLE
        binding.ivStop.visibility = View.VISIBLE
        binding.ivResume.visibility = View.VISIBLE
        binding.tvResume.visibility = View.VISIBLE
        binding.tvStop.visibility = View.VISIBLE
        ViewAnimations.springScale(binding.ivStop, 0.5f, 0.5f, 1f)
        ViewAnimations.springScale(binding.ivResume, 0.5f, 0.5f, 1f)
    }
}
