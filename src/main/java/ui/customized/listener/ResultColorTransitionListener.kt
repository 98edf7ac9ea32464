/*
 * Colour callback for the calculation result screen. For each ratio it blends the title bar
 * background from c1_1_start toward transparent and the title text from t1 toward white, then
 * redraws the header. Each colour is resolved against the top activity of ActivityStack, falling
 * back to the application context when none is tracked.
 */
package ui.customized.listener

import androidx.core.content.ContextCompat
import app.ui.navigator.ColorTransitionCallback
import com.frame.work.base.Ktx
import androidx.core.graphics.ColorUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityCustomizedCalculateResultBinding
import com.norbefen.ui.activity.customized.CustomizedCalculateResultActivity
import activity.tracker.ActivityStack

class ResultColorTransitionListener(
    private val binding: ActivityCustomizedCalculateResultBinding,
    private val activity: CustomizedCalculateResultActivity
) : ColorTransitionCallback() {


    override fun onRatioChanged(ratio: Float) {
        val mCtx1 = ActivityStack.getTopActivity()
            ?: Ktx.ApplicationProvider.getApp()
        val start = ContextCompat.getColor(mCtx1, R.color.c1_1_start)
        val mCtx2 = ActivityStack.getTopActivity()
            ?: Ktx.ApplicationProvider.getApp()
        val end = ContextCompat.getColor(mCtx2, R.color.transparent)
        // blendARGB interpolates each channel linearly, so a ratio of 0 gives the start colour, 1
        // gives the end colour and 0.5 the midpoint.
        val targetColor = ColorUtils.blendARGB(start, end, ratio)
        binding.titleBar.setBackgroundColor(targetColor)

        val mCtx3 = ActivityStack.getTopActivity()
            ?: Ktx.ApplicationProvider.getApp()
        val start2 = ContextCompat.getColor(mCtx3, R.color.t1)
        val mCtx4 = ActivityStack.getTopActivity()
            ?: Ktx.ApplicationProvider.getApp()
        val end2 = ContextCompat.getColor(mCtx4, R.color.white)
        val target = ColorUtils.blendARGB(start2, end2, ratio)
        binding.tvTitle.setTextColor(target)


        // The header over the root view is redrawn on every ratio change.
        activity.mViewBinding.headerLayout.invalidate()

    }
}
