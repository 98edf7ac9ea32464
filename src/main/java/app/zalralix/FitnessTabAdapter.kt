/*
 * Supplies the tab strip of the fitness ready screen to a MagicIndicator CommonNavigator. It
 * builds one bold title per entry of the activity's tabList and a flat underline in color c5.
 * Clicking a title moves the activity's pager to that tab through TabClickListener with type 0.
 */
package app.zalralix

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityFitnessReadyBinding
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import dimens.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class FitnessTabAdapter(
    private val activity: FitnessReadyActivity,
    private val binding: ActivityFitnessReadyBinding,
    private val density: CommonNavigator
) : CommonNavigatorAdapter() {

    /**
     * The count follows tabList, which getTitleView also indexes, so the two stay in step.
     */
    override fun getCount(): Int = activity.tabList.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // The line height is 1 converted by DensityUtils.toPx, and a radius of 0 gives square
            // ends.
            setLineHeight(DensityUtils.toPx(density, 1).toFloat())
            setRoundRadius(0.0f)
            setColors(ContextCompat.getColor(context, R.color.c5))
        }
    }

    override fun getTitleView(index: Int, context: Context): IPagerTitleView {
        return SimplePagerTitleView(context).apply {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            setText(activity.tabList.get(index))
            setTextSize(18.0f)
            setNormalColor(ContextCompat.getColor(context, R.color.t1))
            setSelectedColor(ContextCompat.getColor(context, R.color.c5))
            // Type 0 makes TabClickListener cast the binding to ActivityFitnessReadyBinding and
            // page vp with smooth scrolling.
            setOnClickListener(TabClickListener(binding, index, 0))
        }
    }
}
