/*
 * Shows one swipeable page per PlanWeexData entry, with a tab strip above the pages. setUp builds
 * both the tabs and the ViewPager2 adapter from the same list, so the tab count and page count
 * match. The pager's callbacks are forwarded to the tab indicator. The pager then opens on the
 * first entry that still holds an unfinished plan item.
 */
package com.norbefen.ui.view

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.zalralix.TabClickListener
import app.repository.FitnessRepository
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutFitnessCardBinding
import com.norbefen.db.entity.FitnessState
import com.norbefen.ui.fragment.fitness.CFitnessDayPlanFragment
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment
import com.norbefen.ui.viewmodel.FitnessModel
import dimens.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import pager.PagerUtils

class FitnessCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding =
        LayoutFitnessCardBinding.inflate(LayoutInflater.from(context), this, true)
    var recyclerView: RecyclerView? = null
    /**
     * Pages keyed by position. createFragment overwrites the entry each time the adapter builds
     * that page, and nothing here removes an entry when the adapter drops the page.
     */
    val fragmentCache = ArrayMap<Int, CFitnessDayPlanFragment>()

    /**
     * Calling this again replaces both adapters but adds one more page-change callback on top of
     * the earlier ones.
     */
    fun setUp(planWeexDataList: List<FitnessModel.PlanWeexData>) {
        binding.tabIndicator.navigator = CommonNavigator(context).apply {
            // Titles keep their own widths instead of being stretched across the strip, so a long
            // list scrolls sideways.
            setAdjustMode(false)
            setAdapter(PlanTitleAdapter(planWeexDataList, binding, this))
        }

        binding.pager.apply {
            PagerUtils.initPager(this)
            // Keeps up to three pages on each side of the current one, so nearby pages are not
            // rebuilt while swiping.
            offscreenPageLimit = 3
            // The view's context must itself be a FragmentActivity; any other context makes this
            // cast throw.
            adapter = object : FragmentStateAdapter(context as FragmentActivity) {
                override fun createFragment(position: Int): Fragment {
                    return CFitnessDayPlanFragment(
                        planWeexDataList, position
                    ).also {
                        fragmentCache[position] = it
                    }
                }

                override fun getItemCount() = planWeexDataList.size
            }

            // Forwards all three pager events to the tab indicator so the highlighted tab follows
            // swipes and jumps.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var pendingSelect: Runnable? = null

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.tabIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.tabIndicator.onPageScrolled(
                        position, positionOffset, positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabIndicator.onPageSelected(position)
                    // Sets the pager to the selected page again 200 ms later; a newer selection
                    // replaces any call still pending.
                    pendingSelect?.let { binding.tabIndicator.removeCallbacks(it) }
                    pendingSelect = Runnable {
                        setCurrentItem(position)
                    }.also { binding.tabIndicator.postDelayed(it, 200) }
                }
            })
        }

        // Takes the first entry with any item in state NOT_OVER. With three entries where only the
        // second has one, curIndex is 1; with none, it is -1. Each item must be a
        // FitnessDayPlanFragment.MultiItem or the cast throws; a null entity or plan counts as
        // finished.
        val curIndex = planWeexDataList.indexOfFirst {
            val items = it.items
            var hasNotOver = false
            for (item in items) {
                val entity = (item as FitnessDayPlanFragment.MultiItem).entity
                if (entity?.fitnessPlanEntity?.fitnessState == FitnessState.NOT_OVER) {
                    hasNotOver = true
                    break
                }
            }
            hasNotOver
        }
        // Without an unfinished week the index runs past the end and the pager clamps it to the last page
        binding.pager.setCurrentItem(if (curIndex < 0) planWeexDataList.size else curIndex)
    }


    /**
     * Reads the same list as the pager, so tab index and page position always refer to the same
     * entry.
     */
    class PlanTitleAdapter(
        private val planWeexDataList: List<FitnessModel.PlanWeexData>,
        private val binding: LayoutFitnessCardBinding,
        private val navigator: CommonNavigator,
    ) : CommonNavigatorAdapter() {
        override fun getCount() = planWeexDataList.size

        override fun getIndicator(context: Context) = LinePagerIndicator(context).apply {
            // The indicator line is 30 dp tall, rounded by a 200 px radius, and lifted 8 dp from
            // the bottom.
            setLineHeight(DensityUtils.dpToPx(navigator, 30).toFloat())
            setRoundRadius(200f)
            setYOffset(DensityUtils.dpToPx(navigator, 8).toFloat())
            setColors(ContextCompat.getColor(context, R.color.c5))
        }

        override fun getTitleView(index: Int, context: Context) =
            SimplePagerTitleView(context).apply {
                // An entry with no items, or whose first item lacks an entity or plan, falls back
                // to type 1 for its title.
                text = context.resources.getString(
                    R.string.App_Running88,
                    FitnessRepository.getFitnessTitle(planWeexDataList[index].items.firstOrNull()?.entity?.fitnessPlanEntity?.type ?: 1)
                )
                textSize = 14f
                setNormalColor(ContextCompat.getColor(context, R.color.t2))
                setSelectedColor(ContextCompat.getColor(context, sg.bigo.ads.R.color.white))
                setOnClickListener(TabClickListener(binding, index, 2))
            }
    }
}
