/*
 * Timer task that startMotionCoroutine schedules every second. It switches to the main thread
 * through the fragment's lifecycleScope and, only while Running, adds a second to the duration,
 * shows it in both views and refreshes statistics.
 */
package com.norbefen.ui.activity.track

import androidx.lifecycle.lifecycleScope
import com.norbefen.databinding.FragmentNorleZoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.date.formatHoursMinutesSeconds
import java.util.TimerTask

class TimerTickTask(
    private val binding: FragmentNorleZoBinding,
    private val fragment: NorleZoFragment
) : TimerTask() {

    override fun run() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (fragment.state == NorleZoFragment.MotionState.Running) {
                // Ticks outside Running skip this, so the duration counts only running time.
                fragment.duration += 1000L
                val text = formatHoursMinutesSeconds(fragment.duration)
                binding.apply {
                    viewTitle.tvDuration.text = text
                    viewSimpleMode.tvSimpleDuration.text = viewTitle.tvDuration.text
                }
                fragment.updateStatistics()
                fragment.postMotionState()
            }
        }
    }
}
