/*
 * Dismisses the lock tip. It clears the pending flag, raises the pause label's elevation to 13 dp
 * and fades the tip out, leaving the final hiding to LockTipHideListener.
 */
package app.ui.bmi

import android.view.View
import app.ext.dpToPxForView
import com.norbefen.databinding.LayoutMotionLockTipsBinding
import com.norbefen.ui.view.FitnessControlView

/** Click handler for lock-tip "OK" button — hides the tip. */
class LockTipOkAction(
    private val binding: LayoutMotionLockTipsBinding,
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        view.pendingFlag = false
        view.binding.tvPause.elevation = view.dpToPxForView(13).toFloat()
        binding.root
            .animate()
            .alpha(0f)
            .setListener(LockTipHideListener(binding, view))
            .start()
    }
}
