/*
 * Runs a screen where a new user sets height and weight, then either opens
 * CalculateNeedStepActivity or just closes. initView marks the guide as seen, may switch the unit
 * system by country, shows the stored values, and wires the clicks: the two rows open
 * HWInputDialog with listeners that get this activity and the binding, OK saves both values and
 * posts a WeightChangedEvent, and skip only leaves. A native ad is checked through showAd once
 * before the first draw. The ad root's tag tracks whether the ad was already requested while on
 * screen.
 */
package com.norbefen.ui.activity

import app.analytics.EventReporter
import ad.control.AdControl
import adconfig.AdPosition
import ad.type.AdType
import ad.callback.AdListener2
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeightWeightNewBinding
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.dialog.HWInputDialog
import app.event.WeightChangedEvent
import app.ext.bind
import logging.Logger
import poly.ad.model.Platform
import app.prefs.AppPreferences
import app.splash2.EditHWScrollListener
import app.network.UserCenter
import app.util.collection.CollectionsUtil
import java.util.Locale

class EditHWActivity : ToolbarActivity<BaseViewModel>() {
    /**
     * The dialogs start from these values and OK saves them; they are public and each dialog
     * listener is handed this activity.
     */
    var height = AppPreferences.getHeightOrDefault()
    var weight = AppPreferences.getWeightOrDefault()

    private lateinit var mViewBind: ActivityHeightWeightNewBinding
    override fun createBodyView(): View = mViewBind.root

    override fun getToolbarColor(): Int =
        R.color.c1_1_start

    /**
     * Inflate before the super call because createBodyView reads mViewBind, and reading a lateinit
     * before it is set throws.
     */
    override fun createContentView(): View {
        mViewBind = ActivityHeightWeightNewBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 新用户引导
        AppPreferences.setNewUserGuide()
        EventReporter.logSimpleEvent("NewUser_High_Show")
        EventReporter.logSimpleEvent("NewUser_Weight_Show")
        // 根据languagecountry设置默认单位
        val country: String = Locale.getDefault().country
        Logger.log(7, "country==$country", null, false)
        setToolbarTitle(getString(R.string.step_count_YourInformation))
        // The same foreground flag also decides in finishOrNavigate whether to go on or just
        // finish.
        if (MainBaseActivity.isForeground) {
            setupStatusBar(this)
        }
        // A country such as "us" becomes "US", is found at index 0 and sets unit system 1; an
        // empty or unlisted country leaves the stored unit as it was.
        val arrayList =
            CollectionsUtil.toArrayList<String>(arrayOf<String>("US", "GB", "CA"))
        val upperCase = country.uppercase(Locale.ROOT)
        if (arrayList.indexOf(upperCase) != -1) {
            AppPreferences.setUnitSystem(1)
        }
        // 展示默认的数据
        val formatHeight = AppPreferences.formatHeight(AppPreferences.userHeight)
        mViewBind.tvHeight.text = formatHeight
        val formatWeightFloat = AppPreferences.formatCurrentWeight()
        mViewBind.tvWeight.text = formatWeightFloat
        // 修改高度
        mViewBind.llHeight.bind {
            HWInputDialog(HWInputDialog.InputType.Height, height, PrimaryValueListener(this, mViewBind))
                .showDialog(supportFragmentManager)
        }
        // 修改体重
        mViewBind.llWeight.bind {
            HWInputDialog(HWInputDialog.InputType.Weight, weight, SecondaryValueListener(this, mViewBind))
                .showDialog(supportFragmentManager)
        }
        // 跳过
        mViewBind.tvSkip.bind{
            EventReporter.logSimpleEvent("NewUser_High_Skip_Click")
            EventReporter.logSimpleEvent("NewUser_Weight_Skip_Click")
            finishOrNavigate(this)
        }
        // 确认
        mViewBind.tvOk.bind{
            // 保存高度和体重
            AppPreferences.setUserHeight(height)
            UserCenter.saveUserWeight(weight)
            EventReporter.logSimpleEvent("NewUser_Weight_Next_Click")
            // 体重变化
            val weightChangedEvent = WeightChangedEvent()
            val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            // The event is posted under its class name as the key.
            eventBusCore.postEvent(weightChangedEvent, WeightChangedEvent::class.java.name)
            finishOrNavigate(this)
        }
        // Runs once just before the first draw, after layout, so the visible-rect check in showAd
        // has real sizes.
        OneShotPreDrawListener.add(mViewBind.root, AdCheckRunnable(mViewBind.root, this, mViewBind))
        mViewBind.viewScroll.setOnScrollChangeListener(EditHWScrollListener(this, mViewBind))
    }

    /**
     * Back press does nothing here.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Forwards to showAd with the binding when the pre-draw listener fires.
     */
    class AdCheckRunnable(
        private val layout: View,
        private val activity: EditHWActivity,
        private val binding: ActivityHeightWeightNewBinding
    ) : Runnable {
        override fun run() {
            activity.showAd(binding)
        }
    }

    fun showAd(binding: ActivityHeightWeightNewBinding) {
        val scrollBounds = Rect()
        mViewBind.viewScroll.getHitRect(scrollBounds)
        // getLocalVisibleRect fills the rect with the visible part of the ad view and returns
        // whether any of it is on screen.
        val localVisibleRect = if (mViewBind.viewAd.root.getLocalVisibleRect(scrollBounds)) {
            // When visible: a tag of true returns at once; a ready ad is requested; an unready ad
            // is still requested if the placeholder shows, otherwise it returns.
            if (mViewBind.viewAd.root.tag == true || !AdControl.isAdReady(AdType.NATIVE)) {
                if (mViewBind.viewAd.root.tag == true || mViewBind.viewAd.placeholderAd.visibility != View.VISIBLE) {
                    return
                }
            }
            mViewBind.viewAd.root.tag = true
            true
        } else {
            // Clearing the tag when off screen lets the ad be requested again once it scrolls back
            // into view.
            mViewBind.viewAd.root.tag = false
            false
        }
        if (localVisibleRect) {
            AdControl.showNative(
                binding.viewAd.rlAd,
                AdPosition.Native1,
                "Guide_2",
                HideAdAction(binding), AdEventListener(binding)
            )
        }
    }

    /**
     * Passed to showNative as a plain function; invoking it hides the whole ad block.
     */
    class HideAdAction(private val binding: ActivityHeightWeightNewBinding) : () -> Unit {
        override fun invoke() {
            binding.viewAd.root.isVisible = false
        }
    }

    class AdEventListener(private val binding: ActivityHeightWeightNewBinding) : AdListener2() {
        /**
         * Load shows the block; the actual show then hides the placeholder after the base
         * handling.
         */
        override fun onAdLoaded() {
            binding.viewAd.root.isVisible = true
        }

        override fun onAdShow(platform: Platform, adId: String, price_USD: Double) {
            super.onAdShow(platform, adId, price_USD)
            binding.viewAd.placeholderAd.isVisible = false
        }
    }

    companion object {
        /**
         * Copies this intent's extras onto the next screen, then finishes so this one leaves the
         * back stack.
         */
        fun finishOrNavigate(activity: EditHWActivity) {
            if (MainBaseActivity.isForeground) {
                Intent().apply {
                    setClass(activity, CalculateNeedStepActivity::class.java)
                    putExtras(activity.intent)
                }.also {
                    activity.startActivity(it)
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }
    }

}
