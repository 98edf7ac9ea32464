/*
 * Blends the title background color as the page scrolls, by passing a progress value and two
 * colors to DensityUtils.evaluateColor.
 */
package water

import android.graphics.Color
import android.view.View
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityWaterBinding
import com.norbefen.ui.activity.water.WaterActivity
import kotlin.math.max

class WaterScrollColorListener(private val maxOffset: Float, private val activity: WaterActivity, private val binding: ActivityWaterBinding) :
    View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // t is the share of maxOffset not yet scrolled: 1 at the top and 0 from maxOffset on. With
        // maxOffset 200, scrollY 50 gives 0.75. maxOffset must be non-zero, and negative scrollY
        // gives t above 1.
        val t = max(maxOffset - scrollY, 0f) / maxOffset
        val c = dimens.DensityUtils.evaluateColor(t, Color.parseColor("#1D8EE0"), activity.resources.getColor(R.color.transparent))
        binding.ivTitleBg.setBackgroundColor(c)
    }
}
