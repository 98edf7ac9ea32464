/*
 * Pressing down posts the runnable to the lock icon after 200 ms. Lifting or cancelling removes it
 * if it has not yet run, applies springScale to the lock background and the unlock progress view,
 * hides that view and cancels any unlock timer. Returning true consumes every event, and moves are
 * otherwise ignored.
 */
package app.ui.bmi

import android.view.MotionEvent
import android.view.View
import com.norbefen.databinding.LayoutFitnessControlBinding
import app.util.date.springScale
import java.util.Timer
import kotlin.jvm.internal.Ref

class FitnessControlTouchListener(
    private val binding: LayoutFitnessControlBinding,
    private val runnable: Runnable,
    private val unlockTimer: Ref.ObjectRef<Timer?>
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            binding.ivLock.postDelayed(runnable, 200L)
        } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            binding.ivLock.removeCallbacks(runnable)
            binding.ivLockBg.springScale(1.5f, 1.5f, 1.0f)
            binding.viewUnlockPro.apply {
                springScale(1.5f, 1.5f, 1.0f)
                visibility = View.GONE
            }
            unlockTimer.element?.cancel()
        }
        return true
    }
}
