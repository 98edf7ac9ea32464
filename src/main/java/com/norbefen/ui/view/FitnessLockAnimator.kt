/*
 * Adds 30 to a shared lock counter on each run call and shows it as a percentage on the lock
 * progress ring; once it reaches totalDuration, it hides the lock overlay and tip, resumes the
 * fitness view, resets its listener and cancels the shared timer.
 */
package com.norbefen.ui.view

import android.view.View
import com.norbefen.databinding.LayoutFitnessControlBinding
import com.norbefen.ui.widget.CircleProgressView
import java.util.Timer
import kotlin.jvm.internal.Ref

class FitnessLockAnimator(
    private val progress: Ref.IntRef,
    private val binding: LayoutFitnessControlBinding,
    private val totalDuration: Int,
    private val fitnessView: FitnessControlView,
    private val timerRef: Ref.ObjectRef<Timer?>
) {

    fun run() {
        progress.element += 30
        val percent = progress.element

        val lockProgress: CircleProgressView = binding.lockProgress
        // With totalDuration 300, the tenth call sets 300 / 300 * 100 = 100.
        lockProgress.setProgress((percent.toFloat() / totalDuration) * 100, false)

        // Unlock once the accumulated progress reaches the full duration
        if (progress.element >= totalDuration) {
            binding.clLock.visibility = View.GONE
            binding.tvLockTip.visibility = View.GONE
            fitnessView.resume2()
            fitnessView.onControlListener?.reset()
            timerRef.element?.cancel()
        }
    }
}
