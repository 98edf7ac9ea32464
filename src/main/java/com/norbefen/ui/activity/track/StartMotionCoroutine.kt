/*
 * Plays the start-of-workout animations, then starts the one-second tick timer. Each delay matches
 * the duration of the animation before it, so stages run one after another. On a first start it
 * also stores that fact in MMKV, dims the controls with a mask and shows the lock tips.
 */
package com.norbefen.ui.activity.track

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentNorleZoBinding
import com.tencent.mmkv.MMKV
import app.ext.dpToPx
import app.ext.screenWidth
import kotlinx.coroutines.delay
import app.util.date.MmkvHolder
import app.util.date.springScale
import java.util.Timer

suspend fun startMotionCoroutine(
    binding: FragmentNorleZoBinding,
    fragment: NorleZoFragment
) {
    val controlBinding = binding.viewControl
    controlBinding.tvStart.animate().alpha(0f).setDuration(200).start()

    // Waits out the 200ms start-button fade before the pause button springs in.
    delay(200)

    controlBinding.tvPause.apply {
        visibility = View.VISIBLE
        springScale(0.2f, 0.2f, 1.0f)
    }

    controlBinding.apply {
        // Example: 1080px screen and 54dp = 162px offsets switch-mode by +378px and lock by -378px
        // before both slide back to 0.
        ivSwitchMode.translationX = (screenWidth(fragment) / 2 - dpToPx(fragment, 54)).toFloat()
        ivLock.translationX = -(screenWidth(fragment) / 2 - dpToPx(fragment, 54)).toFloat()
    }

    delay(150)

    controlBinding.apply {
        ivSwitchMode.visibility = View.VISIBLE
        ivLock.visibility = View.VISIBLE
        ivSwitchMode.animate().translationX(0f).setDuration(500).start()
        ivLock.animate().translationX(0f).setDuration(500).start()
    }

    delay(500)
    binding.viewTitle.clReport.animate().translationY(0f).setDuration(500).start()

    delay(500)

    // Cancels any earlier timer in the shared NorleZoActivity.timer so only one ticks; the new one
    // fires at once, then every second.
    NorleZoActivity.timer?.cancel()
    NorleZoActivity.timer = Timer().apply {
        schedule(TimerTickTask(binding, fragment), 0, 1000L)
    }

    if (fragment.firstStart) {
        fragment.firstStart = false
        try {
            // Falls back to the default MMKV instance when the holder has none; failures are only
            // printed, so the mask and tips still show.
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode("NorleZoActivity_First_Start", false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        controlBinding.apply {
            ivMask.setBackgroundColor(fragment.requireActivity().getColor(R.color.transparent50))
            ivMask.alpha = 0f
            ivMask.visibility = View.VISIBLE
            ivMask.animate().setDuration(300L).alpha(1f).start()
        }

        // Show the lock tips once and position them after layout
        fragment.viewLockTipsBinding.root.visibility = View.VISIBLE
        OneShotPreDrawListener.add(
            fragment.viewLockTipsBinding.root,
            LockTipsPreDrawRunnable(
                fragment.viewLockTipsBinding.root as androidx.constraintlayout.widget.ConstraintLayout,
                fragment,
                binding
            )
        )
    }
}
