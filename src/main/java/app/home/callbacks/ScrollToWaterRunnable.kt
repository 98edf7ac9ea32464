/*
 * Runnable that scrolls the step screen down to the motion section, logs the push at ASSERT level
 * and opens the water screen.
 */
package app.home.callbacks

import android.util.Log
import logging.Logger
import com.norbefen.databinding.FragmentStepBinding
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.fragment.home.StepFragment
import com.norbefen.ui.widget.BounceScrollView

/**
 * Scrolls the step list by the viewMotion section's top and opens WaterActivity.
 */
class ScrollToWaterRunnable(
    private val scrollView: BounceScrollView,
    private val binding: FragmentStepBinding,
    private val fragment: StepFragment
) : Runnable {

    override fun run() {
        // The target y is the viewMotion root's top offset inside its parent, so layout must
        // already be done for the value to be meaningful.
        binding.viewScroll.smoothScrollTo(0, binding.viewMotion.root.top)
        Logger.log(Log.ASSERT, "Push 喝水", null, false)
        WaterActivity.start(fragment.hostActivity)
    }
}
