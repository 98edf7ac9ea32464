/*
 * Base activity for the app's screens. It keeps the shared current-activity reference, flushes
 * MMKV storage when paused, and wires in achievement handling. On create it colors the navigation
 * bar and subscribes to the achievement bus event, and on resume it may sign achievements.
 * Subclasses also get helpers for checking night mode, padding views below the status bar, and
 * showing interstitial ads with a completion callback.
 */
package com.norbefen.ui.base

import app.achieve.AchieveRepository
import ad.control.AdControl
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.activity.BaseVmActivity
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.ui.activity.GenderSelectActivity
import com.tencent.mmkv.MMKV
import app.event.AchieveUpdateEvent as BusEvent
import app.ext.dpToPx
import helper.KeyboardHelper
import kotlinx.coroutines.Dispatchers
import activity.tracker.ActivityStack
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2

abstract class BaseActivity<VM: BaseViewModel> : BaseVmActivity<VM>() {
    /**
     * Set once the bus subscription is registered, so a second call to subscribeToEvents never
     * adds a second observer.
     */
    var isRequesting = false
    override fun initObservers() {
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag lives in ViewUtils2, not in this activity, and is cleared before setup runs.
        // Insets are therefore set up once each time the flag is raised, not for every activity
        // that attaches.
        if (ViewUtils2.needsInsetsSetup) {
            ViewUtils2.needsInsetsSetup = false
            ViewUtils2.initActivityInsets(this)
            ViewUtils2.setupWindowInsets(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.navigationBarColor = getColor(R.color.c1_1_start)
        super.onCreate(savedInstanceState)
        ActivityStack.startedActivities
        // The current activity is set here and in onResume, and cleared in onStop while it is still
        // this one. Returning from another screen makes this one current again.
        ActivityStack.currentActivity = this
        // Passing false lets isStandardActivity decide, so GenderSelectActivity is not subscribed
        // here.
        subscribeToEvents(false)
    }

    override fun onPause() {
        super.onPause()
        KeyboardHelper.hideKeyboard(this)
        // Flush the cached store first, then the default one
        (MmkvHolder.mmkv ?: MMKV.defaultMMKV()).sync()
        MMKV.defaultMMKV().sync()
    }

    override fun onResume() {
        super.onResume()
        ActivityStack.currentActivity = this
        // Signing happens only while the stored Achieve_Synced flag is true, and the flag is
        // checked again on every resume.
        if (MmkvHolder.getBoolean("Achieve_Synced", false)) {
            AchieveRepository.sign()
        }
    }

    override fun onStop() {
        super.onStop()
        ActivityStack.startedActivities
        if (ActivityStack.currentActivity === this) {
            ActivityStack.currentActivity = null
        }
    }
    fun subscribeToEvents(force: Boolean) {
        if (isRequesting) return
        // force overrides the isStandardActivity exclusion but not the isRequesting guard above.
        if (isStandardActivity() || force) {
            isRequesting = true
            // Listen for bus events on the main thread while this activity is resumed
            val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            eventBusCore.observeEvent(
                this,
                BusEvent::class.java.name,
                Lifecycle.State.RESUMED,
                Dispatchers.Main.immediate,
                false
            ) { _: BusEvent ->
                AchieveRepository.checkBePromoted(this@BaseActivity)
            }
        }
    }

    fun isNightMode(): Boolean {
        // Only UI_MODE_NIGHT_YES counts, so an undefined night mode is treated as day.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    open fun isStandardActivity(): Boolean {
        return !(this is GenderSelectActivity)
    }
    fun applyStatusBarPadding(viewGroup: View?, isLightStatusBar: Boolean) {
        BarUtils.setStatusBarLightMode(this, isLightStatusBar)
        BarUtils.transparentStatusBar(this)
        // With a null view, only the status bar styling is applied. An attached view gets its top
        // padding replaced by the status bar height plus dpToPx(0), and its left, right and bottom
        // padding are kept. A view that is not yet attached has the work handed to
        // ViewUtils2.ViewAttachListener.
        viewGroup?.let {
            if (ViewCompat.isAttachedToWindow(it)) {
                val statusBarHeight = ViewUtils2.statusBarHeight(viewGroup.context)
                val padding = dpToPx(0, viewGroup.context) + statusBarHeight
                viewGroup.setPadding(
                    viewGroup.paddingLeft, padding, viewGroup.paddingRight, viewGroup.paddingBottom
                )
            } else {
                it.addOnAttachStateChangeListener(ViewUtils2.ViewAttachListener(it, it, 0))
            }
        }
    }
    fun showAd(placeId: String, onResult: () -> Unit) {
        // onResult runs through PlaceResultCallback, whether the ad is closed or reports that it
        // finished.
        AdControl.showInter(
            this,
            placeId,
            PlaceResultCallback(onResult),
            true
        )
    }

    companion object {
        const val NONE_VALUE = 0
    }
}
