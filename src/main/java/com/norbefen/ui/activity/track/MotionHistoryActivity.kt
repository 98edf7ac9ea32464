/*
 * Shows a two-tab history screen: a navigator strip built from the titles array sits above a
 * ViewPager2 whose pages are report fragments. The pager's page callback forwards scroll and
 * selection events to the strip so that both move together. Each page fragment is created on
 * demand and recorded by position in fragments; onPageSelected reads that map to ask the newly
 * selected page to refresh through UpdateListener. The binding must be inflated in
 * createContentView before createBodyView hands out its root, and the HistorySource chosen by
 * HistoryLauncher arrives as an intent extra that initView reads.
 */
package com.norbefen.ui.activity.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.touch.UpdateListener
import app.ui.navigator.TextNavigatorItemView
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityMotionHistoryBinding
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.fragment.report.ReportMotionFragment
import com.norbefen.ui.fragment.report.ReportTrainFragment
import com.norbefen.ui.viewmodel.TrackViewModel
import dimens.DensityUtils
import logging.Logger
import norlezo.HistoryTabClickListener
import pager.PagerUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MotionHistoryActivity : ToolbarActivity<TrackViewModel>() {

    private lateinit var binding: ActivityMotionHistoryBinding
    /**
     * Filled only by createFragment and read only by onPageSelected. A position has no entry until
     * the adapter has built its fragment in this activity instance, which is why onPageSelected
     * falls back to the fragment manager.
     */
    private val fragments: HashMap<Int, Fragment> = HashMap()

    /**
     * Drives both the tab strip (getCount) and the pager (getItemCount), so tabs and pages always
     * have the same count. The title at a position also decides which fragment type that page
     * gets.
     */
    private val titles = arrayOf(R.string.App_running, R.string.App_Report_Temper)

    /**
     * Travels through the intent as its ordinal, so the order of these constants is the contract
     * between HistoryLauncher and initView.
     */
    enum class HistorySource {
        FITNESS,
        TRAIN
    }

    object HistoryLauncher {
        /**
         * Stores the ordinal under KEY_SOURCE. initView maps it back with values()[ordinal], so
         * only ordinals of this enum may be written here.
         */
        fun start(context: AppCompatActivity, source: HistorySource) {
            context.startActivity(Intent(context, MotionHistoryActivity::class.java).apply {
                putExtra(KEY_SOURCE, source.ordinal)
            })
        }
    }

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun createContentView(): View {
        // createBodyView returns binding.root and would throw on the uninitialized lateinit if it
        // ran first, so the binding is inflated before delegating to super.
        binding = ActivityMotionHistoryBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_History_Record))
        removeElevation(0f)
        setToolbarBackground(ContextCompat.getColor(this, R.color.c1_1_start))
        // With no extra present, DEFAULT_SOURCE 0 selects FITNESS, the first constant.
        val source = HistorySource.values()[intent.getIntExtra(KEY_SOURCE, DEFAULT_SOURCE)].also {
            Logger.log(7, "MotionHistoryActivity source $it", null, false)
        }

        val indicator = CommonNavigator(this).apply host@{
            // Tabs keep their own measured width instead of being stretched to share the strip
            // evenly.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(index: Int, context: Context): IPagerTitleView {
                    return TextNavigatorItemView(context).apply {
                        setText(context.resources.getString(titles[index]))
                        setTextSize(16f)
                        setMarginLeft(DensityUtils.dp2px(this, 5))
                        setMarginRight(DensityUtils.dp2px(this, 5))
                        setTextColor(R.color.color_t2_white)
                        // Each tab's listener gets the activity binding and that tab's own index,
                        // so tab 0 and tab 1 each carry their position.
                        setOnClickListener(HistoryTabClickListener(this@MotionHistoryActivity.binding, index))
                        setBackground(R.drawable.step_count_img_209)

                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // Sizes are measured against the tab host, not the indicator itself
                        lineHeight = DensityUtils.dp2px(this@host, 35).toFloat()
                        roundRadius = 200f
                        xOffset = DensityUtils.dp2px(this@host, 10).toFloat()
                        setColors(ContextCompat.getColor(context, R.color.c5))
                    }
                }
            }
        }
        // The pager is not linked to the strip automatically; the callback registered below relays
        // each page event to it by hand.
        binding.viewIndicator.navigator = indicator
        binding.viewPager2.also {
            PagerUtils.configure(it)
            it.adapter = object : FragmentStateAdapter(
                this@MotionHistoryActivity
            ) {
                override fun createFragment(position: Int): Fragment {
                    val item: Fragment
                    // The choice is by title, not by index. Position 0 (App_running) gets a
                    // ReportMotionFragment with "source" = 1, and position 1 (App_Report_Temper)
                    // gets a ReportTrainFragment.
                    if (titles[position] == R.string.App_Report_Temper) {
                        item = ReportTrainFragment()
                    } else {
                        item = ReportMotionFragment().apply {
                            arguments = Bundle().also {
                                it.putInt("source", 1)
                            }
                        }
                    }
                    // If the adapter rebuilds the fragment for a position, this overwrites the
                    // earlier entry, so the map holds the latest instance.
                    fragments[position] = item
                    return item
                }

                override fun getItemCount(): Int {
                    return titles.size
                }
            }
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Forwarding the scroll state and offsets lets the indicator line follow a
                    // swipe while it is in progress, not just jump when it ends.
                    binding.viewIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    binding.viewIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // A page is refreshed only if its fragment was recorded or restored and implements
                    // UpdateListener. Otherwise the safe cast gives null and nothing is called.
                    binding.viewIndicator.onPageSelected(position)
                    // When the map has no entry, the lookup uses the same title rule as
                    // createFragment: for position 1 it takes the first ReportTrainFragment held
                    // by the fragment manager, otherwise the first ReportMotionFragment.
                    val page = fragments[position] ?: supportFragmentManager.fragments.firstOrNull { f ->
                        if (titles[position] == R.string.App_Report_Temper) f is ReportTrainFragment else f is ReportMotionFragment
                    }
                    (page as? UpdateListener)?.onUpdate()
                }

            })
        }

        if(source != HistorySource.FITNESS) {
            binding.viewPager2.setCurrentItem(2)
        }

    }


    companion object {

        /**
         * Ordinal of HistorySource.FITNESS.
         */
        private const val DEFAULT_SOURCE = 0
        private const val KEY_SOURCE = "keySource"
    }
}
