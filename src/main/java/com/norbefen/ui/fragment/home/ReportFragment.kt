/*
 * Hosts a ViewPager2 of report pages (sports, an optional train page, steps, calories, duration
 * and distance) under a scrollable tab strip, and logs an analytics event for whichever page is
 * showing. initView picks the title list from an integer read from ConfigStore. The pager adapter
 * then builds each page from its title resource and records it in cache by position. The
 * page-change callback keeps the tab indicator in step, sets reportType from the title and calls
 * trackReportShow. Event-bus observers registered in initObservers use cache and reportType to
 * scroll, switch or refresh the current page, so they depend on the adapter having filled cache
 * first.
 */
package com.norbefen.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventReporter
import app.event.ActivityTabEvent
import app.event.ReportScrollEvent
import app.event.AchieveRefreshEvent
import app.event.TabSwitchEvent
import app.touch.UpdateListener
import app.ui.navigator.TextNavigatorItemView
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.FragmentReportBinding
import com.norbefen.model.ReportType
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.fragment.report.ReportItemFragment
import com.norbefen.ui.fragment.report.ReportMotionFragment
import com.norbefen.ui.fragment.report.ReportTrainFragment
import com.norbefen.ui.fragment.report.ReportItemFragment.Source as PageTab
import app.firebase.FirebaseHelper as ConfigStore
import dimens.DensityUtils
import kotlinx.coroutines.Dispatchers
import pager.PagerUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ReportFragment : BaseFragment<BaseViewModel>() {

    companion object {
        /**
         * Shared by every instance and sent as the "From" value of the calorie and distance
         * events. onResume sets it to REPORT_TAB.
         */
        var itemSource = PageTab.HOME

        /**
         * Logs one "show" event that matches the fragment's current reportType. It scans the
         * parent fragment manager and needs a fragment of the matching page class to be present
         * there.
         */
        fun trackReportShow(fragment: ReportFragment) {

            // The loop keeps going past motion and train matches and stops only at the first
            // ReportItemFragment. A FITNESS or TRAIN type that reaches that branch logs nothing
            // there but still ends the scan.
            for (f in fragment.parentFragmentManager.fragments) {
                // The motion and train events are logged only while the host activity is a
                // MainBaseActivity showing the REPORT tab. Item-page events have no such check.
                if (f is ReportMotionFragment && fragment.reportType == ReportType.FITNESS) {
                    if (f.activity is MainBaseActivity && (f.activity as MainBaseActivity).currentTab == MainBaseActivity.Tab.REPORT) {
                        EventReporter.logSimpleEvent("Report_TakeExercise_Show")
                    }
                } else if (f is ReportTrainFragment && fragment.reportType == ReportType.TRAIN) {
                    if (f.activity is MainBaseActivity && (f.activity as MainBaseActivity).currentTab == MainBaseActivity.Tab.REPORT) {
                        EventReporter.logSimpleEvent("Report_Workout_Show")
                    }
                } else if (f is ReportItemFragment) {
                    when (fragment.reportType) {
                        ReportType.STEP -> EventReporter.logSimpleEvent("Report_Stpes_Show")
                        ReportType.KCAL -> EventReporter.logEvent2(
                            "Report_Calories_Show", Pair("From", itemSource.value)
                        )

                        ReportType.DURATION -> EventReporter.logSimpleEvent("Report_Duration_Show")

                        ReportType.DISTANCE -> EventReporter.logEvent2("Report_Distance_Show", Pair("From", itemSource.value))
                        else -> {

                        }
                    }
                    break
                }
            }
        }
    }

    lateinit var binding: FragmentReportBinding
    /**
     * Default titles. initView replaces this array before the adapter is built, and page order,
     * page type and tab lookups all index into it.
     */
    var titleResIds = arrayOf(
        R.string.App_running,
        R.string.step_count_Train,
        R.string.step_count_Home_Step,
        R.string.step_count_Home_Step_Kcal,
        R.string.step_count_Report_Time,
        R.string.step_count_Report_Distance
    )
    /**
     * Maps pager position to the fragment createFragment last returned for it. An entry is
     * overwritten whenever the adapter recreates that page.
     */
    val cache: HashMap<Int, Fragment> = HashMap()
    /**
     * Type of the selected page. onPageSelected updates it, and trackReportShow and the scroll
     * handler branch on it.
     */
    var reportType: ReportType = ReportType.TRAIN
    /**
     * Two observers (scroll and achievement refresh) fire only while RESUMED, and two (tab switch
     * and activity tab) fire while STARTED. All four run on the main thread.
     */
    override fun initObservers() {
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            ReportScrollEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: ReportScrollEvent ->
            ReportScrollAction(this, event).run()

            // After the scroll action runs, waits 300 ms and then tells the current page, if it
            // has already been created, to jump.
            binding.root?.postDelayed({
                if (reportType == ReportType.FITNESS) {
                    cache[binding.viewPager2.currentItem]?.let {
                        if (it is ReportMotionFragment) {
                            // Pages built by createFragment carry "source" = 1, so for those this
                            // passes false.
                            it.jumpTo(it.requireArguments().getInt("source") == 0)
                        }
                    }
                } else {
                    cache[binding.viewPager2.currentItem]?.let {
                        if (it is ReportItemFragment) {
                            it.jumpTo()
                        }
                    }
                }

            }, 300)

        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            AchieveRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            false
        ) { event: AchieveRefreshEvent ->
            binding.viewAchieve?.bindData(this)
        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            TabSwitchEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: TabSwitchEvent ->

            when(event.target) {
                // Looks the page up by title rather than by a fixed index. If the config flag left
                // out the train page, indexOf returns -1 and the pager does not move.
                MainBaseActivity.DialogPriority.ReportTrain -> {
                    val index = titleResIds.indexOf(R.string.App_Report_Temper)
                    if (index >=0) {
                        binding.viewPager2.currentItem = index
                    }
                }

                MainBaseActivity.DialogPriority.ReportStep -> {
                    val index = titleResIds.indexOf(R.string.step_count_Home_Step)
                    if (index >=0) {
                        binding.viewPager2.currentItem = index
                    }
                }

                else -> {

                }
            }

        }

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).observeEvent(
            this,
            ActivityTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: ActivityTabEvent ->
            if (event.tab == MainBaseActivity.Tab.REPORT) {
                trackReportShow(this)
                // Refreshes only a page that was already created and that implements
                // UpdateListener. A position with no cache entry is skipped.
                if (cache.containsKey(binding.viewPager2.currentItem) && cache[binding.viewPager2.currentItem] is UpdateListener) {
                    (cache[binding.viewPager2.currentItem] as UpdateListener).onUpdate()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and is only set here, so any observer or view code that touches it
        // before onCreateView throws UninitializedPropertyAccessException.
        binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Marks the report tab as the source of later calorie and distance show events.
        itemSource = PageTab.REPORT_TAB
        EventReporter.logCoreEvent("Sum_Report_Use")

        binding.viewAchieve?.bindData(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A value of 1 gives six pages with the train page at index 1. Any other value gives five
        // pages, with steps at index 1.
        if (ConfigStore.getInt("is_show_exercise") == 1) {
            StepApp.service.onPause()
            titleResIds = arrayOf(
                R.string.App_sports,
                R.string.App_Report_Temper,
                R.string.step_count_Home_Step,
                R.string.step_count_Home_Step_Kcal,
                R.string.step_count_Report_Time,
                R.string.step_count_Report_Distance
            )
        } else {
            StepApp.service.onPause()
            titleResIds = arrayOf(
                R.string.App_sports,
                R.string.step_count_Home_Step,
                R.string.step_count_Home_Step_Kcal,
                R.string.step_count_Report_Time,
                R.string.step_count_Report_Distance
            )
        }

        binding.apply {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setAdjustMode(false)
            commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titleResIds.size
                }

                // Builds one tab title with 5 dp margins on each side. Tapping it selects the page
                // at the same index.
                override fun getTitleView(pagerj: Int, context: Context): IPagerTitleView {
                    val simplePagerTitleView =
                        TextNavigatorItemView(context)
                    simplePagerTitleView.setText(context.resources.getString(titleResIds[pagerj]))
                    simplePagerTitleView.setTextSize(16f)
                    simplePagerTitleView.setMarginLeft(
                        DensityUtils.dpToPx(simplePagerTitleView, 5)
                    )
                    simplePagerTitleView.setMarginRight(
                        DensityUtils.dpToPx(simplePagerTitleView, 5)
                    )
                    simplePagerTitleView.setTextColor(R.color.color_t2_white)
                    simplePagerTitleView.setOnClickListener {
                        viewPager2.currentItem = pagerj
                    }
                    simplePagerTitleView.setBackground(R.drawable.step_count_img_209)

                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator =
                        LinePagerIndicator(context)
                    // A 30 dp line with a 200 px corner radius draws as a rounded pill behind the
                    // selected title, inset by 10 dp on each side.
                    indicator.setLineHeight(DensityUtils.dpToPx(commonNavigator, 30).toFloat())
                    indicator.setRoundRadius(200f)
                    indicator.setXOffset(DensityUtils.dpToPx(commonNavigator, 10).toFloat())
                    indicator.setColors(ContextCompat.getColor(context, R.color.c5))
                    return indicator
                }
            })
            binding.viewIndicator.setNavigator(commonNavigator)

            PagerUtils.configure(viewPager2)
            // Keeps up to three pages on each side of the current one alive, so neighbouring pages
            // are created, and added to cache, before they are selected.
            viewPager2.offscreenPageLimit = 3
            // The adapter is tied to the host activity, so the cast fails if that context is not a
            // FragmentActivity.
            viewPager2.setAdapter(object : FragmentStateAdapter(context as FragmentActivity) {
                override fun createFragment(pagerj: Int): Fragment {
                    var fragment: Fragment
                    // Chooses the page class from the title at this position. Any title not listed
                    // here, such as App_sports, becomes a motion page.
                    if (titleResIds[pagerj] == R.string.step_count_Home_Step) {
                        fragment = ReportItemFragment.newInstance(ReportType.STEP)
                    } else if (titleResIds[pagerj] == R.string.step_count_Home_Step_Kcal) {
                        fragment = ReportItemFragment.newInstance(ReportType.KCAL)
                    } else if (titleResIds[pagerj] == R.string.step_count_Report_Time) {
                        fragment = ReportItemFragment.newInstance(ReportType.DURATION)
                    } else if (titleResIds[pagerj] == R.string.step_count_Report_Distance) {
                        fragment = ReportItemFragment.newInstance(ReportType.DISTANCE)
                    } else if (titleResIds[pagerj] == R.string.App_Report_Temper) {
                        fragment = ReportTrainFragment()
                    } else {
                        fragment = ReportMotionFragment()
                        fragment.resultCallback = {
                        }
                        // The scroll observer reads this "source" argument to decide what argument
                        // to pass to jumpTo.
                        fragment.arguments = Bundle().apply {
                            putInt("source", 1)
                        }
                    }
                    // Records the page so the event observers can reach it by pager position.
                    cache[pagerj] = fragment
                    return fragment
                }

                override fun getItemCount(): Int {
                    return titleResIds.size
                }
            })

            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // The tab strip has no pager of its own, so all three callbacks are forwarded
                    // to keep the indicator in step with swipes.
                    binding.viewIndicator.onPageScrolled(
                        position, positionOffset, positionOffsetPixels
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    binding.viewIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    binding.viewIndicator.onPageSelected(position)
                    // The titles set in initView do not include App_running, so indexOf returns -1
                    // and every selection hides groupEmpty.
                    if (position != titleResIds.indexOf(R.string.App_running)) {
                        binding.groupEmpty?.visibility = View.GONE
                    } else {
                        if (binding.groupEmpty?.tag == true) {
                        }
                    }
                    // The page's type follows its title, as in `createFragment`.
                    reportType = when (titleResIds[position]) {
                        R.string.step_count_Home_Step -> ReportType.STEP
                        R.string.step_count_Home_Step_Kcal -> ReportType.KCAL
                        R.string.step_count_Report_Time -> ReportType.DURATION
                        R.string.step_count_Report_Distance -> ReportType.DISTANCE
                        R.string.App_Report_Temper -> ReportType.TRAIN
                        else -> ReportType.FITNESS
                    }
                    // Runs after reportType is updated, so the logged event matches the new page.
                    // For example, selecting index 1 with six titles logs the workout event.
                    trackReportShow(this@ReportFragment)
                    if (cache.containsKey(position)) {
                        // Refreshes the page only while the main activity has the report tab
                        // selected. This avoids work when the pager changes page in the
                        // background.
                        if (cache[position] is UpdateListener && MainBaseActivity.selectedTab == MainBaseActivity.Tab.REPORT) {
                            (cache[position] as UpdateListener).onUpdate()
                        }
                    }
                }
            })
        }
    }
}
