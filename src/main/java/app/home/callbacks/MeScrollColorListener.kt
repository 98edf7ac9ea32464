/*
 * Fades the Me screen's status image background while the content scrolls, blending c1 and
 * transparent by the share of initialHeight not yet scrolled past.
 */
package app.home.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.fragment.home.MeFragment
import dimens.DensityUtils as DensityUtil
import activity.tracker.ActivityStack

class MeScrollColorListener(
    private val initialHeight: Float,
    private val fragment: MeFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, x: Int, scrollY: Int, oldX: Int, oldY: Int) {
        val yValue = initialHeight - scrollY

        // Clamped at 0, so with initialHeight 200 a scrollY of 50 gives 0.75 and a scrollY of 300
        // gives 0.
        var fraction = if (yValue < 0f) 0f else yValue
        fraction /= initialHeight

        // 渐变过程
        val bgColor = DensityUtil.evaluateColor(fraction, ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.app, R.color.c1), ContextCompat.getColor(ActivityStack.getTopActivity() ?: Ktx.app, R.color.transparent))
        // Skipped when the binding is null.
        fragment.binding?.statusImage?.setBackgroundColor(bgColor)
    }
}
