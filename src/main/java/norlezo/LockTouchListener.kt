/*
 * Handles press-and-hold on the lock control. ACTION_DOWN schedules the runnable on clLock after
 * 200 ms. Releasing or cancelling removes it, springs both views back, hides the unlock progress
 * view, and cancels any timer in the shared Ref. The creator may have set or replaced that timer.
 */
package norlezo

import android.view.MotionEvent
import android.view.View
import app.util.date.springScale
import com.norbefen.databinding.LayoutNorleZoControlBinding
import java.util.Timer
import kotlin.jvm.internal.Ref

class LockTouchListener(
    private val binding: LayoutNorleZoControlBinding,
    private val runnable: Runnable,
    private val unlockTimer: Ref.ObjectRef<Timer?>,
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // A press released within 200 ms removes the runnable before it runs, so a quick tap
            // does nothing.
            binding.clLock.postDelayed(runnable, 200L)
            return true
        }
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            // Releasing, or a cancelled gesture, cancels the pending runnable and the unlock timer
            // and springs both views back.
            binding.clLock.removeCallbacks(runnable)
            binding.ivLockBg.apply { springScale(1.5f, 1.5f, 1f) }
            binding.viewUnlockPro.apply {
                springScale(1.5f, 1.5f, 1f)
                visibility = View.GONE
            }
            // The Ref element is null when no timer has been started, and then nothing is
            // cancelled.
            unlockTimer.element?.cancel()
            return true
        }
        // Moves and all other actions are also consumed, so the gesture stays with this view.
        return true
    }
}
