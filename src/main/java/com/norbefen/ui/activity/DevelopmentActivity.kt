/*
 * Shows a screen with a back button and a Make Wish button, logging a show event and each click.
 * Like BatteryGuideActivity, it sets up a transparent status bar with the layout drawn behind it
 * before super.onCreate. Make Wish shows a short toast and closes the screen.
 */
package com.norbefen.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.analytics.EventReporter
import app.ext.bind
import app.util.date.ViewUtils2
import com.blankj.utilcode.util.ToastUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityDevelopmentBinding
import com.norbefen.ui.base.BaseActivity

class DevelopmentActivity : BaseActivity<BaseViewModel>() {


    /**
     * Assigned in createContentView, which must run before initView reads it.
     */
    lateinit var binding: ActivityDevelopmentBinding
    override fun onBackPressed() {
        super.onBackPressed()
        EventReporter.logSimpleEvent("FoodCalories_Back_Click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        binding = ActivityDevelopmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        ViewUtils2.setTopMargin(binding.ivBack, 0)

        // Always asks for light status-bar mode, whereas BatteryGuideActivity chooses it from
        // night mode.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
            this,
            true
        )

        EventReporter.logSimpleEvent("FoodCalories_Show")

        binding.ivBack.bind {
            onBackPressed()
        }



        // The toast is shown before finish and stays visible after the screen closes, because a
        // toast is not tied to the activity.
        binding.tvMakeWish.bind {
            ToastUtils.showShort(R.string.App_MakePlan63)
            EventReporter.logSimpleEvent("FoodCalories_MakeWish_Click")
            finish()
        }
    }
}
