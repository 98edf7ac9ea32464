/*
 * Shows three science category pages (heart, water, walking) in a ViewPager2 with a MagicIndicator
 * title strip, and keeps page selection and ad reporting in step with it. initView builds
 * infoList, the title navigator and the pager adapter. Pager callbacks forward scroll state to the
 * indicator and, after each selection, call selectScienceTab. Two app-wide event bus observers,
 * registered in initObservers, can switch the page or rerun selectScienceTab when the Info tab is
 * shown. All index logic relies on the order of infoList, and every use of the view binding is
 * null-guarded.
 */
package com.norbefen.ui.fragment.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.ViewClickBinder
import app.ui.navigator.TextIndicatorItemView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentInfoBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.fragment.science.ScienceTypeFragment
import dimens.DensityUtils
import app.event.ActivityTabEvent
import app.event.TabSwitchEvent
import kotlinx.coroutines.Dispatchers
import pager.PagerUtils
import app.repository.ScienceRepository

class InfoFragment : BaseFragment<BaseViewModel>() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The listeners and initView reach it
     * through safe calls, so they do nothing while no view exists.
     */
    private var binding: FragmentInfoBinding? = null

    /**
     * Sets the page order for the pager, the title strip and both listeners. It is assigned in
     * initView, so reading it before initView runs throws.
     */
    lateinit var infoList: List<ScienceRepository.ScienceCategory>

    override fun initObservers() {

        // Both observers get the same lifecycle state, main dispatcher and false flag. Events are
        // matched by the event class's fully qualified name, so posters must use that same key.
        val lifecycleState = Lifecycle.State.STARTED

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            TabSwitchEvent::class.java.name,
            lifecycleState,
            Dispatchers.Main.immediate,
            false,
            InfoPageSwitchListener()
        )

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            ActivityTabEvent::class.java.name,
            lifecycleState,
            Dispatchers.Main.immediate,
            false,
            InfoRefreshListener()
        )

    }

    /**
     * Maps a switch target to a page index that must agree with infoList: Heart to 0, Water to 1,
     * Walk to 2. Any other target leaves the page unchanged.
     */
    private inner class InfoPageSwitchListener : (TabSwitchEvent) -> Unit {
        override fun invoke(event: TabSwitchEvent) {
            if (event.target == MainBaseActivity.DialogPriority.Heart) {
                binding?.vp?.currentItem = 0
            } else if (event.target == MainBaseActivity.DialogPriority.Water) {
                binding?.vp?.currentItem = 1
            } else if (event.target == MainBaseActivity.DialogPriority.Walk) {
                binding?.vp?.currentItem = 2
            }
        }
    }

    /**
     * Whenever the Info tab becomes active, reruns selectScienceTab for the page already shown, so
     * that page reports its visible items again. With no view it falls back to index 0.
     */
    private inner class InfoRefreshListener : (ActivityTabEvent) -> Unit {
        override fun invoke(event: ActivityTabEvent) {
            if (event.tab == MainBaseActivity.Tab.INFO) {
                selectScienceTab(this@InfoFragment, binding?.vp?.currentItem ?: 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super lets the old view hierarchy be released. It also turns
        // the listeners' safe calls into no-ops until a new view is created.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // InfoPageSwitchListener and selectScienceTab assume exactly this order. Reordering it
        // means updating the listener's index mapping too.
        infoList = arrayListOf<ScienceRepository.ScienceCategory>(
            ScienceRepository.ScienceCategory.Heart,
            ScienceRepository.ScienceCategory.Water,
            ScienceRepository.ScienceCategory.Walk
        )
        binding?.let { b ->
            val commonNavigator = CommonNavigator(context).apply {
                // With adjust mode off, the navigator does not spread the titles evenly across its
                // width.
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return infoList.size
                    }

                    // Builds one styled title per page. Its label is chosen by the category at the
                    // same position in infoList.
                    override fun getTitleView(position: Int, context: Context): IPagerTitleView {
                        val simplePagerTitleView = TextIndicatorItemView(context)
                        simplePagerTitleView.setText(when (infoList[position]) {
                            ScienceRepository.ScienceCategory.Heart -> {
                                this@InfoFragment.resources.getString(R.string.App_ReatHeart)
                            }
                            ScienceRepository.ScienceCategory.Water -> {
                                this@InfoFragment.resources.getString(R.string.App_TakeWater)
                            }
                            else -> {
                                // Walk, and any category other than Heart or Water, falls through
                                // to the walking label.
                                this@InfoFragment.resources.getString(R.string.App_walk)
                            }
                        })
                        simplePagerTitleView.setTextSize(16f)
                        simplePagerTitleView.setHorizontalPadding(
                            DensityUtils.dip(
                                simplePagerTitleView,
                                20
                            )
                        )
                        // step_count_img_230 serves both as the normal background and as the
                        // starting background set a few lines below.
                        simplePagerTitleView.setSelectBg(R.drawable.step_count_img_55)
                        simplePagerTitleView.setNormalBg(R.drawable.step_count_img_230)
                        simplePagerTitleView.setTextColor(R.color.color_t3_white)
                        simplePagerTitleView.normalColor = R.color.t3
                        simplePagerTitleView.selectColor = sg.bigo.ads.R.color.white
                        // Tapping a title smooth-scrolls the pager to this position. The pager's
                        // onPageSelected callback then moves the indicator and reruns
                        // selectScienceTab.
                        ViewClickBinder.setOnClick(simplePagerTitleView, InfoPageSelectAction(b, position))
                        simplePagerTitleView.setBackground(R.drawable.step_count_img_230)
                        simplePagerTitleView.setMarginLeft(DensityUtils.dip(simplePagerTitleView, 3))
                        simplePagerTitleView.setMarginRight(DensityUtils.dip(simplePagerTitleView, 3))
                        return simplePagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        // A 36dp line with a 200 radius draws a rounded pill behind the selected
                        // title rather than a thin underline. The 3dp xOffset matches the titles'
                        // 3dp side margins.
                        indicator.lineHeight = DensityUtils.dip(this@apply, 36).toFloat()
                        indicator.roundRadius = 200f
                        indicator.xOffset = DensityUtils.dip(this@apply, 3).toFloat()
                        indicator.setColors(ContextCompat.getColor(context, R.color.c5))
                        return indicator
                    }
                }
            }
            b.indicator.navigator = commonNavigator
            PagerUtils.setup(b.vp)
            // A limit of 3 covers all three pages, so a page fragment, once created, stays
            // attached where selectScienceTab can find it.
            b.vp.offscreenPageLimit = 3
            b.vp.adapter =
                object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        val scienceType = infoList[position]
                        val fragment = ScienceTypeFragment()
                        val bundle = Bundle()
                        // key_science_type carries the category code that selectScienceTab
                        // compares with infoList[index].code to find this page. key_source is
                        // always 0 here.
                        bundle.putInt("key_source", 0)
                        bundle.putInt("key_science_type", scienceType.code)
                        fragment.arguments = bundle
                        return fragment
                    }

                    override fun getItemCount(): Int {
                        return infoList.size
                    }

                }

            // Opens on the Heart page. This line runs before the page-change callback below is
            // registered.
            b.vp.currentItem = 0
            // Forwards ViewPager2 scroll and selection events to the MagicIndicator, so the pill
            // follows swipes as well as title taps.
            b.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    b.indicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    b.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    b.indicator.onPageSelected(position)
                    // Posted, so selectScienceTab runs after this page-change dispatch returns
                    // rather than inside it. Example: selecting position 2 enables auto-loading on
                    // the Walk page and clears the ad tags on the Heart and Water pages.
                    b.indicator.post { selectScienceTab(this@InfoFragment, position) }
                }
            })

        }
    }

    companion object {

        // Marks the page at index as current and clears the ad tags on the visible rows of the other pages.
        fun selectScienceTab(fragment: InfoFragment, index: Int) {
            // Fragments are matched to pages by the category stored in their arguments, so
            // index must follow the order of infoList.
            fragment.childFragmentManager.fragments.forEach { f ->
                if (f is ScienceTypeFragment) {
                    // arguments?.getInt gives null for a page without arguments, so such a page
                    // takes the else branch. The matching page gets autoLoad turned on and reports
                    // its visible rows to its ad callback, if one is set. Other pages' autoLoad is
                    // left unchanged.
                    if (f.arguments?.getInt("key_science_type") == fragment.infoList[index].code) {
                        f.getAdapter().autoLoad = true
                        f.getAdapter().adCallback?.reportVisibleItems()
                    } else {
                        f.binding?.let { binding ->
                            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                            // With no visible rows, both positions are RecyclerView.NO_POSITION
                            // (-1). The loop then runs once for -1, finds no view and changes
                            // nothing.
                            val start = layoutManager.findFirstVisibleItemPosition()
                            val end = layoutManager.findLastVisibleItemPosition()
                            for (position in start..end) {
                                layoutManager.findViewByPosition(position)
                                    ?.findViewById<View>(R.id.rl_ad)?.tag = null
                            }
                        }
                    }
                }
            }
        }
    }

}
