/*
 * Builds the tab strip for the course plan pager on the train ready page. The tab count and labels
 * come straight from the activity's tabList. The indicator is a thin line, and each title view
 * moves binding.vp to its own index. The adapter keeps no state of its own, so tabList has to be
 * filled before the navigator asks for the count and the title views.
 */
package app.zalralix

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainFitnessReadyBinding
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tabs of the course plan page; a tab click moves the plan pager to that page.
 */
class TrainPagerAdapter(
    private val activity: TrainFitnessReadyActivity,
    private val binding: ActivityTrainFitnessReadyBinding
) : CommonNavigatorAdapter() {

    /**
     * Read at call time, so an empty tabList gives no tabs.
     */
    override fun getCount(): Int = activity.tabList.size

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // A line height of density pixels is 1 dp; for example, density 3.0 gives a 3 px line.
            setLineHeight(context.resources.displayMetrics.density)
            setRoundRadius(0.0f)
            // The indicator uses the same c5 color as the selected title, so the line and the
            // active label match.
            setColors(ContextCompat.getColor(context, R.color.c5))
        }
    }

    override fun getTitleView(index: Int, context: Context): IPagerTitleView {
        return SimplePagerTitleView(context).apply {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // The index comes from the navigator and must lie within tabList, because the list is
            // read directly here.
            setText(activity.tabList[index])
            setTextSize(18.0f)
            setNormalColor(ContextCompat.getColor(context, R.color.t1))
            setSelectedColor(ContextCompat.getColor(context, R.color.c5))
            // The click captures its own index; passing true animates the pager to that page.
            setOnClickListener { binding.vp.setCurrentItem(index, true) }
        }
    }
}
