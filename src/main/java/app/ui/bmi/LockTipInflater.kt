/*
 * Inflates the lock-tip stub, marks the tip as pending on the control view and binds its OK button
 * to LockTipOkAction.
 */
package app.ui.bmi

import app.ext.ViewClickBinder
import com.norbefen.databinding.LayoutMotionLockTipsBinding
import com.norbefen.ui.view.FitnessControlView

/** Lock-tip inflater — inflates the tip stub and binds its OK button. */
class LockTipInflater(
    private val view: FitnessControlView,
) : () -> LayoutMotionLockTipsBinding {
    override fun invoke(): LayoutMotionLockTipsBinding {
        // A ViewStub can be inflated only once, so this must run at most once per view.
        val binding = LayoutMotionLockTipsBinding.bind(
            view.binding.stubLockTips.inflate(),
        )
        // Stays true until OK is clicked; FitnessLockClickAction checks it to dismiss the tip
        // first.
        view.pendingFlag = true
        val tvOk = binding.tvOk
        ViewClickBinder.bindClick(
            tvOk,
            LockTipOkAction(binding, view),
        )
        return binding
    }
}
