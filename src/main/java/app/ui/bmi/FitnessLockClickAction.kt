package app.ui.bmi

import android.view.View
import app.util.date.ViewAnimations
import com.norbefen.ui.view.FitnessControlView
import kotlin.jvm.internal.Ref

/** Lock button click — enters lock mode and sets up the unlock touch handling. */
class FitnessLockClickAction(
    private val view: FitnessControlView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // If the lock tip is still showing, its OK click runs first. That clears pendingFlag and
        // fades the tip out, so the tip and the lock UI are never shown together.
        if (view.pendingFlag) {
            FitnessControlView.getLockTipsBinding(view).tvOk.performClick()
        }
        // In Ready state this button finishes instead of locking.
        if (view.type == FitnessControlView.ControlType.Ready) {
            view.controlListener?.onFinish()
        } else {
            view.controlListener?.lock()
            val binding = view.viewControl
            binding.ivLockMask.visibility = View.VISIBLE
            if (view.isPlanOut()) {
                binding.ivSetting.visibility = View.GONE
            }
            binding.ivLock.visibility = View.GONE
            binding.tvPause.visibility = View.GONE
            binding.lockProgress.progress = 0

            binding.clLock.visibility = View.VISIBLE
            binding.tvLockTip.visibility = View.VISIBLE
            ViewAnimations.springScale(binding.clLock, 0.3f, 0.3f, 1f)

            // One holder is shared by the runnable and the touch listener, so both see the same
            // pending unlock task.
            val unlockTaskRef = Ref.ObjectRef<Any?>()
            val unlockRunnable = androidx.media3.exoplayer.source.k_2(binding, unlockTaskRef, 7, view)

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
