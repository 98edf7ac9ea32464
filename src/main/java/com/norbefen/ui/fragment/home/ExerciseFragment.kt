/*
 * Hosts a swipeable pager of Train and Fitness pages under a MagicIndicator tab strip. It shows
 * both tabs or only Fitness, depending on the remote "is_show_exercise" value. initView builds the
 * list of title ids, and that list then drives the tab count, each tab's title and which child
 * fragment each page creates. The page change callback and one event-bus observer both lead to
 * dispatchPageSelected, which tells the child fragments which page is visible. loadData reopens an
 * in-progress non-general workout screen, or else runs a recovery check off the main thread.
 */
package com.norbefen.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.FragmentExerciseBinding
import com.norbefen.db.entity.GoState
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.dataRecoveryCheck
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.fragment.fitness.FitnessFragment
import com.norbefen.ui.fragment.train.TrainFragment
import app.firebase.FirebaseHelper
import app.home.callbacks.PagerTabClickListener
import dimens.DensityUtils
import app.event.ActivityTabEvent
import app.event.TabSwitchEvent
import app.ext.AppScopes
import app.ext.screenWidth
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import pager.PagerUtils

class ExerciseFragment : BaseFragment<BaseViewModel>() {

    var binding: FragmentExerciseBinding? = null

    /**
     * Ordered string ids, one per tab. A page's position indexes this list, and the id at that
     * position decides the page's fragment type, so the list's size and order must be set before
     * the adapters are attached.
     */
    private var tabTitleIds: ArrayList<Int>

    /**
     * Starts with both tabs, Train first; initView replaces the list.
     */
    init {
        StepApp.instance.trainTabRes()
        StepApp.instance.fitnessTabRes()
        tabTitleIds = arrayListOf(R.string.App_train_Hint57, R.string.App_train_Hint58)
    }

    override fun initView(bundle: Bundle?) {
        // Only a value of exactly 1 shows both tabs; any other value hides the tab strip and
        // leaves a single Fitness page.
        val isShowExercise = FirebaseHelper.getInt("is_show_exercise") == 1
        if (isShowExercise) {
            StepApp.instance.exerciseTabRes()
            binding?.tabIndicator?.visibility = View.VISIBLE

            StepApp.instance.trainTabRes()
            StepApp.instance.fitnessTabRes()
            tabTitleIds = arrayListOf(R.string.App_train_Hint57, R.string.App_train_Hint58)
        } else {
            binding?.tabIndicator?.visibility = View.GONE

            StepApp.instance.exerciseTabRes()
            StepApp.instance.fitnessTabRes()
            tabTitleIds = arrayListOf(R.string.App_train_Hint58)
        }

        binding?.let {
            val binding = it
            val commonNavigator = CommonNavigator(context)
            // Adjust mode spreads the titles evenly over the navigator's width instead of letting
            // them scroll.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return tabTitleIds.size
                }

                override fun getTitleView(index: Int, context: Context): IPagerTitleView {
                    val clipRevealTextView =
                        SimplePagerTitleView(context)
                    // Style 1 is Typeface.BOLD.
                    clipRevealTextView.typeface = Typeface.defaultFromStyle(1)
                    clipRevealTextView.text = context.resources.getString(tabTitleIds[index])
                    clipRevealTextView.setTextSize(18f)
                    clipRevealTextView.setNormalColor(
                        ContextCompat.getColor(
                            context, R.color.t1
                        )
                    )
                    clipRevealTextView.setSelectedColor(
                        ContextCompat.getColor(
                            context, R.color.c5
                        )
                    )
                    clipRevealTextView.setOnClickListener(PagerTabClickListener(binding, index))
                    return clipRevealTextView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator =
                        LinePagerIndicator(context)
                    linePagerIndicator.setLineHeight(
                        DensityUtils.dpToPx(
                            commonNavigator, 2
                        ).toFloat()
                    )
                    // Insets each end of the underline by a share of the screen width; for
                    // example, 1080 px wide gives 1080 / 5.4 = 200 px.
                    linePagerIndicator.setXOffset(context.screenWidth() / 5.4f)
                    linePagerIndicator.setColors(
                        ContextCompat.getColor(
                            context, R.color.c5
                        )
                    )
                    return linePagerIndicator
                }
            }
            binding.tabIndicator.navigator = commonNavigator
            val pager = binding.vp

            PagerUtils.setup(pager)
            // The limit exceeds the page count of at most two, so every page is built and kept,
            // and dispatchPageSelected can reach each one.
            pager.setOffscreenPageLimit(3)
            // Passing the fragment makes the pages children of this fragment, which is why
            // dispatchPageSelected searches childFragmentManager.
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    val tabId = tabTitleIds[position]
                    StepApp.instance.trainTabRes()
                    // In the single-tab list the only id is Hint58, so position 0 yields a
                    // FitnessFragment.
                    return if (tabId == R.string.App_train_Hint57) {  // Train
                        TrainFragment()
                    } else {  // Fitness
                        FitnessFragment()
                    }
                }

                override fun getItemCount(): Int {
                    return tabTitleIds.size
                }
            }
            binding.vp.setCurrentItem(0)
            // Keeps the tab strip in step with swiping and reports each selection back to this
            // fragment.
            binding.vp.registerOnPageChangeCallback(
                ExercisePageChangeCallback(
                    binding, this
                )
            )
        }
    }

    /**
     * Both observers are tied to this fragment's lifecycle, not its view's, so binding may be null
     * when an event arrives; the safe calls then make the handler do nothing.
     */
    override fun initObservers() {
        val state = Lifecycle.State.STARTED

        // Positions are fixed: Train goes to page 0 and Fitness to page 1, matching the two-tab
        // order.
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        core.observeEvent(
            this, TabSwitchEvent::class.java.name, state, Dispatchers.Main.immediate, false
        ) { event: TabSwitchEvent ->
            when (event.page) {
                MainBaseActivity.DialogPriority.Train -> {  // Train
                    binding?.vp?.setCurrentItem(0)
                }

                MainBaseActivity.DialogPriority.Fitness -> {  // Fitness
                    binding?.vp?.setCurrentItem(1)
                }

                else -> {}
            }
        }

        val tabCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        tabCore.observeEvent(
            this, ActivityTabEvent::class.java.name, state, Dispatchers.Main.immediate, false
        ) { event: ActivityTabEvent ->
            if (event.tab == MainBaseActivity.Tab.TRAIN) {
                // When the host switches to this tab, the current page is dispatched again so the
                // children refresh as if it were just selected; a missing binding counts as page
                // 0.
                val index = binding?.vp?.currentItem ?: 0
                dispatchPageSelected(index)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentExerciseBinding.inflate(
            inflater, container, false
        )
        return binding!!.root
    }

    /**
     * Pairs child fragments with pages by their type, which createFragment picks from the page's
     * title id, so the order of the child manager's list does not matter.
     */
    fun dispatchPageSelected(index: Int) {
        // Each child's position is looked up from the title id of its type; a TrainFragment in the
        // single-tab list gets -1 and so never counts as visible.
        childFragmentManager.fragments.forEach { fragment ->
            val cIndex = tabTitleIds.indexOf(if (fragment is TrainFragment) R.string.App_train_Hint57 else R.string.App_train_Hint58)
            // With both tabs and index 1, Fitness (position 1) refreshes its visible cards and
            // Train (position 0) is skipped. With index 0, Fitness resets its day plan views, and
            // Train turns on auto-loading and reports its visible items.
            if (fragment is FitnessFragment) {
                if (index == cIndex) {
                    fragment.refreshVisibleCards()
                } else {
                    fragment.resetDayPlanViews()
                }
            } else if (fragment is TrainFragment && index == cIndex) {
                if (index == cIndex) {
                    fragment.adapter.autoLoad = true
                    fragment.adapter.adCallback?.reportVisibleItems()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; event handlers that run later find null and do
        // nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun loadData() {
        val context: Context = hostActivity
        // Reopens the workout screen only when the bound service is active, in RUNNING or PAUSE
        // state, and not of GENERAL type; a null service fails the first check.
        if (FitnessGoActivity.boundService?.isActive == true && (FitnessGoActivity.boundService?.goState == GoState.RUNNING || FitnessGoActivity.boundService?.goState == GoState.PAUSE) && FitnessGoActivity.boundService?.goType != GoType.GENERAL) {
            val intent = Intent(context, FitnessGoActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("keyPageRecovery", true)
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {
            // The host activity is captured before the launch, so the IO coroutine on the
            // application-wide scope works with a fixed reference.
            val activity = hostActivity
            AppScopes.mainScope.launch(Dispatchers.IO) {
                dataRecoveryCheck(activity, true)
            }
        }
    }
}
