package app.ui.bmi

import android.view.View
import app.util.date.springScale
import com.norbefen.databinding.LayoutFitnessControlBinding
import com.norbefen.ui.view.FitnessControlView
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * Runs once the lock button has been held for 200 ms: shows the unlock ring and starts the timer
 * whose ticks (every 30 ms) fill it; FitnessControlTouchListener cancels the timer on release.
 */
class FitnessUnlockStart(
    private val binding: LayoutFitnessControlBinding,
    private val timerRef: Ref.ObjectRef<Timer?>,
    private val view: FitnessControlView
) : Runnable {
    override fun run() {
        binding.ivLockBg.springScale(1f, 1f, 1.5f)
        binding.viewUnlockPro.visibility = View.VISIBLE
        binding.viewUnlockPro.springScale(1f, 1f, 1.5f)
        timerRef.element?.cancel()
        val timer = Timer()
        timerRef.element = timer
        timer.schedule(FitnessUnlockTask(view, Ref.IntRef(), binding, timerRef), 0L, 30L)
    }
}
