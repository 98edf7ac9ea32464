/*
 * Handles a bottom-bar selection by first converting the bar index to a position in the tab array,
 * which may contain a NONE placeholder. It stores the bar index and the new current tab, then sets
 * status-bar padding, status-bar color and the bottom-bar background for that tab. On a switch
 * into or out of VIDEO, it rebuilds the per-tab style lists in PagerUtils and refreshes the
 * navigator. It then marks the page as selected and posts an ActivityTabEvent on the
 * application-scope event bus. The index shift runs opposite to PagerSyncAction.
 */
package com.norbefen.ui.activity.main

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.databinding.ActivityMainBinding
import com.norbefen.ui.activity.track.NorleZoActivity
import app.event.ActivityTabEvent
import app.firebase.FirebaseHelper
import kotlin.jvm.internal.Ref
import dimens.DensityUtils as DensityUtil
import pager.PagerUtils

class TabSelectAction(
    private val tabs: Array<MainBaseActivity.Tab>,
    private val indexRef: Ref.IntRef,
    private val activity: MainBaseActivity,
    private val binding: ActivityMainBinding,
) : (Int) -> Unit {
    override fun invoke(originalIndex: Int) {
        var index = originalIndex
        val adjusted = tabs.indexOf(MainBaseActivity.Tab.NONE)
        // The bar has no entry for NONE, so bar positions at or past it map one higher in tabs:
        // with NONE at 2, bar index 2 is tab 3.
        if (adjusted != -1 && index >= adjusted) index += 1
        val targetTab = tabs[index]
        // indexRef keeps the unshifted bar index, not the tab array position.
        indexRef.element = originalIndex
        // Read before currentTab is overwritten so the VIDEO transition check below can compare
        // the old and new tabs.
        val previousTabEnum = MainBaseActivity.currentTab
        MainBaseActivity.currentTab = targetTab

        val targetColor: Int
        if (targetTab == MainBaseActivity.Tab.STEP) {
            // STEP is the only branch that passes null instead of the root view, and the only one
            // that takes its color from navigationBarColor.
            val useDark = !activity.isNightMode()
            activity.applyStatusBarPadding(null, useDark)
            // Only the top padding is zeroed; left, right and bottom are kept.
            binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
            targetColor = activity.navigationBarColor
        } else if (targetTab == MainBaseActivity.Tab.REPORT) {
            val useDark = !activity.isNightMode()
            activity.applyStatusBarPadding(binding.root, useDark)
            targetColor = ContextCompat.getColor(activity, R.color.c1_1_start)
        } else if (targetTab == MainBaseActivity.Tab.TRAIN) {
            val useDark = !activity.isNightMode()
            activity.applyStatusBarPadding(binding.root, useDark)
            // Selecting TRAIN calls onPause on StepApp.service.
            StepApp.service.onPause()
            // The remote value is_show_exercise picks color c1 when it equals 1, and c1_1_start
            // for any other value.
            val isShow = FirebaseHelper.getInt("is_show_exercise") == 1
            targetColor = if (isShow) ContextCompat.getColor(activity, R.color.c1) else ContextCompat.getColor(activity, R.color.c1_1_start)
        } else if (targetTab == MainBaseActivity.Tab.INFO) {
            val useDark = !activity.isNightMode()
            activity.applyStatusBarPadding(binding.root, useDark)
            targetColor = ContextCompat.getColor(activity, R.color.c1_1_start)
        } else if (targetTab == MainBaseActivity.Tab.VIDEO) {
            // VIDEO passes false for the dark flag whatever the night mode, and gets a fully
            // transparent status bar.
            activity.applyStatusBarPadding(binding.root, false)
            binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
            targetColor = Color.parseColor("#00000000")
        } else if (targetTab == MainBaseActivity.Tab.MOTION) {
            // MOTION also uses the dark flag in night mode once NorleZoActivity.isLocationReady is
            // set.
            val useDark = !activity.isNightMode() || NorleZoActivity.isLocationReady
            activity.applyStatusBarPadding(binding.root, useDark)
            binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
            targetColor = ContextCompat.getColor(activity, R.color.transparent)
        } else {
            // Any tab not matched above lands here and is handled like MOTION, but without the
            // location check.
            val useDark = !activity.isNightMode()
            activity.applyStatusBarPadding(binding.root, useDark)
            binding.root.setPadding(binding.root.paddingLeft, 0, binding.root.paddingRight, binding.root.paddingBottom)
            targetColor = ContextCompat.getColor(activity, R.color.transparent)
        }
        // Applied once after the branches, so every tab replaces the previous tab's status-bar
        // color.
        DensityUtil.setStatusBarColor(activity, targetColor)

        if (targetTab == MainBaseActivity.Tab.VIDEO) {
            // VIDEO gets a fixed dark background; every other tab uses color c1.
            binding.bottomBar.setBackgroundColor(Color.parseColor("#1B1B1B"))
        } else {
            binding.bottomBar.setBackgroundColor(activity.getColor(R.color.c1))
        }

        // && binds tighter than ||, so this holds only for a switch from a non-VIDEO tab to VIDEO
        // or from VIDEO to a non-VIDEO tab. Moving between two non-VIDEO tabs skips the rebuild.
        if (previousTabEnum != MainBaseActivity.Tab.VIDEO && targetTab == MainBaseActivity.Tab.VIDEO || previousTabEnum == MainBaseActivity.Tab.VIDEO && targetTab != MainBaseActivity.Tab.VIDEO) {
            val icons = mutableListOf<Int?>()
            val titles = mutableListOf<Int?>()
            val iconTints = mutableListOf<Int?>()
            val textColors = mutableListOf<Int?>()
            val iconSizes = mutableListOf<Int?>()
            val backgrounds = mutableListOf<Int?>()

            // Iterates activity.tabs, not the tabs field, and adds one slot per entry so list
            // positions line up with the tab array. NONE slots hold null in all six lists.
            for (tab in activity.tabs) {
                if (tab != MainBaseActivity.Tab.NONE) {
                    val config = MainBaseActivity.getTabConfig(tab)
                    icons.add(config.icon)
                    titles.add(config.title)
                    // The same textColor serves as both the icon tint and the text color.
                    val tintColor = config.textColor
                    iconTints.add(tintColor)
                    textColors.add(tintColor)
                    // iconSize is a dimension resource id, resolved here to pixels.
                    iconSizes.add(activity.resources.getDimensionPixelSize(config.iconSize))
                    backgrounds.add(config.background)
                } else {
                    icons.add(null)
                    titles.add(null)
                    iconTints.add(null)
                    textColors.add(null)
                    iconSizes.add(null)
                    backgrounds.add(null)
                }
            }

            val navigator = binding.bottomBar.navigator
            // The bottom bar navigator reads its tab styles from these shared lists
            PagerUtils.iconList = icons
            PagerUtils.stringList = titles
            PagerUtils.iconTintList = iconTints
            PagerUtils.textColorList = textColors
            PagerUtils.iconSizeList = iconSizes
            PagerUtils.backgroundList = backgrounds
            // Called only after all six lists are replaced, so the navigator redraws from one
            // consistent set.
            navigator.notifyDataSetChanged()
        }

        // Receives the shifted tab-array position, whereas indexRef holds the bar index.
        binding.bottomBar.onPageSelected(index)
        // Subscribers keyed on ActivityTabEvent's class name receive the newly selected tab.
        val sysBarEvent = ActivityTabEvent(targetTab)
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(sysBarEvent, ActivityTabEvent::class.java.name)
    }
}
