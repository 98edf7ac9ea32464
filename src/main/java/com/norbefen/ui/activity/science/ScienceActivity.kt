/*
 * Shows a science list and a FAQ page in a ViewPager2, with a MagicIndicator tab strip above it.
 * The strip's navigator builds one TabTitleView per entry in tabs, and the pager adapter creates
 * one fragment per entry, so both take their counts from the same array. Scroll and selection
 * callbacks from the pager are forwarded to the strip so its highlight follows swipes, while tab
 * clicks go through TabClickListener with the binding and the tab index. The starting page comes
 * from the "location_Tab" extra that ScienceActivityLauncher sets.
 */
package com.norbefen.ui.activity.science

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.ViewClickBinder
import app.ui.science.TabClickListener
import app.util.date.ViewUtils2
import app.widget.TabTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityScienceBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.fragment.science.PrileLixScienceFragment
import com.norbefen.ui.fragment.science.ScienceFragment

/**
 * QA&News Activity合并界面
 */
class ScienceActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * The page shown when the intent has no location_Tab extra, which is the science list.
         */
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var mViewBind: ActivityScienceBinding

    /**
     * Read from the intent on first access and then cached. It is an unsynchronized lazy because
     * only initView reads it.
     */
    private val tabIndex by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("location_Tab", DEFAULT_INDEX)
    }

    override fun createContentView(): View {
        mViewBind = ActivityScienceBinding.inflate(layoutInflater)
        return mViewBind.n
    }

    data class ScienceTabCategory(
        val position: Int,
        val tabText: String
    )

    /**
     * The labels are resolved through the application context when the activity object is
     * constructed, before initView runs.
     */
    private val tabs: Array<ScienceTabCategory> = arrayOf(
        ScienceTabCategory(0, Utils.getApp().getString(R.string.App_Health_Science)),
        ScienceTabCategory(1, Utils.getApp().getString(R.string.App_Health_FAQ_Tab))
    )

    override fun initView(savedInstanceState: Bundle?) {
        val vTop = mViewBind.v
        val vBack = mViewBind.u
        ViewUtils2.addStatusBarMargin(vBack, 0)
        ViewUtils2.setStatusBarTransparent(this)
        val indicatorHost = CommonNavigator(this)
        /**
         * Turning adjust mode off lets tabs take their content width and scroll, instead of
         * stretching to share the strip's width.
         */
        indicatorHost.setAdjustMode(false)

        indicatorHost.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The line is painted transparent, so the selected tab is marked only by the title
                // view's own background and text colors.
                val indicator = LinePagerIndicator(context)
                indicator.setLineHeight(SizeUtils.dp2px(38f).toFloat())
                indicator.setRoundRadius(SizeUtils.dp2px(20f).toFloat())
                indicator.setYOffset(SizeUtils.dp2px(0f).toFloat())
                indicator.setColors(ContextCompat.getColor(context, R.color.transparent))
                return indicator
            }

            override fun getTitleView(index: Int, context: Context): IPagerTitleView {
                val itemView = TabTitleView(context)
                itemView.setText(tabs[index].tabText)
                // Outer edges get 12dp and inner edges 5dp. With two tabs, the first tab has 12 on
                // the left and 5 on the right, the second has 5 on the left and 12 on the right,
                // which leaves a 10dp gap between them.
                if (index == 0) {
                    itemView.setMarginLeft(SizeUtils.dp2px(12f))
                } else {
                    itemView.setMarginLeft(SizeUtils.dp2px(5f))
                }

                if (index == tabs.size - 1) {
                    itemView.setMarginRight(SizeUtils.dp2px(12f))
                } else {
                    itemView.setMarginRight(SizeUtils.dp2px(5f))
                }
                itemView.setNormalTextSize(16f)
                itemView.setSelectTextSize(16f)
                itemView.setNormalColor(R.color.t2)
                itemView.setSelectColor(R.color.white)
                itemView.setNormalBgColor(R.color.c1_1_start)
                itemView.setSelectBgColor(R.color.c5)
                itemView.setUseStroke(true)
                itemView.setOnClickListener(
                    TabClickListener(mViewBind, index)
                )
                return itemView
            }
        })

        vTop.setNavigator(indicatorHost)
        val viewPager = mViewBind.viewPager
        /**
         * With only two pages, a limit of 2 keeps both fragments loaded once created.
         */
        viewPager.setOffscreenPageLimit(2)
        val adapter = object : FragmentStateAdapter(this@ScienceActivity) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is the science list and every other position is the FAQ fragment,
                // which matches the order of the labels in tabs.
                return if (position == 0) {
                    ScienceFragment(ScienceFragment.Source.SCIENCE_LIST)
                } else {
                    PrileLixScienceFragment()
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }
        viewPager.setAdapter(adapter)
        /**
         * Forwarding all three callbacks keeps the strip's scroll and highlight in step with
         * swipes on the pager.
         */
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mViewBind.v.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mViewBind.v.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mViewBind.v.onPageSelected(position)
            }
        })
        /**
         * Set after the adapter is attached, so the requested page exists when it is selected.
         */
        val index = tabIndex
        viewPager.currentItem = index

        /**
         * The strip is hidden when there is only one tab. With the current two entries it stays
         * visible.
         */
        val needTab = tabs.size > 1
        vTop.setVisibility(if (needTab) View.VISIBLE else View.GONE)
        ViewClickBinder.onClick(vBack) {
            finish()
        }
    }

    /**
     * Callers pass the tab to open: 0 is the science list and 1 is the FAQ page.
     */
    object ScienceActivityLauncher {
        fun start(context: AppCompatActivity, index: Int) {
            val intent = Intent(context, ScienceActivity::class.java)
            intent.putExtra("location_Tab", index)
            context.startActivity(intent)
        }
    }
}
