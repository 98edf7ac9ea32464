/*
 * Handles the lock button. A still-pending lock tip is dismissed first through its OK button. In
 * the Ready state the tap finishes the session. Otherwise the listener locks, the normal controls
 * hide, the lock panel springs in, and a touch listener is attached to drive unlocking.
 */
package app.ui.bmi

import android.view.View
import app.util.date.ViewAnimations
import com.norbefen.ui.view.FitnessControlView
import java.util.Timer
import kotlin.jvm.internal.Ref

/** Lock button click — enters lock mode and sets up the unlock touch handling. */
class FitnessLockClickAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (view.pendingFlag) {
            view.viewLockTipsBinding.tvOk.performClick()
        }
        if (view.type == FitnessControlView.ControlType.Ready) {
            view.onControlListener?.onFinish()
        } else {
            view.onControlListener?.lock()
            val binding = view.binding
            binding.ivLockMask.visibility = View.VISIBLE
            if (view.isPlanOut()) {
                binding.ivSetting.visibility = View.GONE
            }
            binding.ivLock.visibility = View.GONE
            binding.tvPause.visibility = View.GONE
            // Resets unlock progress to zero so a previous partial unlock does not show.
            binding.lockProgress.setProgress(0)

            binding.clLock.visibility = View.VISIBLE
            binding.tvLockTip.visibility = View.VISIBLE
            ViewAnimations.springScale(binding.clLock, 0.3f, 0.3f, 1f)

            // Starts empty; FitnessUnlockStart and the touch listener share this holder, so both
            // see the same Timer.
            val unlockTaskRef = Ref.ObjectRef<Timer?>()
            val unlockRunnable = FitnessUnlockStart(binding, unlockTaskRef, view)

            binding.clLock.setOnTouchListener(
                FitnessControlTouchListener(
                    binding,
                    unlockRunnable,
                    unlockTaskRef,
                ),
            )
        }
    }
}
