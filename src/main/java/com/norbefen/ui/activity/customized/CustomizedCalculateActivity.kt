/*
 * Shows a full-screen calculating screen that ignores the back key and plays a progress animation
 * counting 0 to 100. initView sets the text of the three step rows and starts step 0. Each
 * animation frame goes to a StepProgressUpdateListener built with the step index and this
 * activity. Only the current animator is kept, in the animator field; playProgress replaces it and
 * onDestroy cancels it, so no run outlives the screen.
 */
package com.norbefen.ui.activity.customized

import app.analytics.EventReporter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityCustomizedCalcuateBinding
import com.norbefen.ui.base.BaseActivity
import ui.customized.listener.StepProgressUpdateListener

class CustomizedCalculateActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityCustomizedCalcuateBinding
    var animator: ValueAnimator? = null

    /**
     * Leaving out the super call is what swallows the press, so back cannot close this screen; the
     * lint suppression covers that omitted call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // 计算过程中屏蔽返回键
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 全屏 + 透明状态栏，实现沉浸式
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.run {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = Color.TRANSPARENT
        }
        // The window flags and the transparent status bar are applied before super.onCreate runs.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel, so the end and cancel callbacks that cancel fires
        // reach none of them; cancel also stops further update frames.
        animator?.removeAllListeners()
        animator?.cancel()
    }

    override fun createContentView(): View {
        binding = ActivityCustomizedCalcuateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Day mode gets dark status bar icons and night mode gets light ones.
        BarUtils.setStatusBarLightMode(this, !isNightMode())
        EventReporter.logSimpleEvent("Customized_Training_Show")
        binding.includeStepOne.tvContent.text = Utils.getApp().getString(R.string.App_MakePlan32)
        binding.includeStepTwo.tvContent.text = Utils.getApp().getString(R.string.App_MakePlan33)
        binding.includeStepThree.tvContent.text = Utils.getApp().getString(R.string.App_MakePlan34)
        // Step 0 gets the accelerating easing.
        playProgress(0)
    }

    /**
     * Cancels any running animation first, so only one step animates at a time. Each run counts 0
     * to 100 over 1200 ms, and step picks the easing: 0 accelerates, 1 eases in and out, and any
     * other value is linear.
     */
    fun playProgress(step: Int) {
        animator?.removeAllListeners()
        animator?.cancel()
        val valueAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1200L
            interpolator = when (step) {
                0 -> {
                    AccelerateInterpolator()
                }

                1 -> {
                    AccelerateDecelerateInterpolator()
                }

                else -> {
                    LinearInterpolator()
                }
            }
            // Each run gets a fresh listener bound to its own step and this activity.
            addUpdateListener(StepProgressUpdateListener(step, this@CustomizedCalculateActivity))
        }
        // Kept so that the next playProgress call or onDestroy can stop this run.
        animator = valueAnimator
        valueAnimator.start()
    }
}
