/*
 * Shows a full-screen calculating screen whose progress runs from 0 to 100 over 1200 ms, passing
 * each animation frame to an AnimatorUpdateHandler built with this activity. The inputs (source,
 * gender, birth time, weight, height) are written as intent extras by Launcher.launch and read
 * back lazily by the properties. createContentView must run before initView, because initView
 * reads the binding field that createContentView sets. The animator is held in a field so it can
 * be cancelled again before a restart and in onDestroy.
 */
package com.norbefen.ui.activity.bf

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityCalcuateBodyFatBinding
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.base.ToolbarActivity
import app.analytics.EventReporter
import app.bodyfat.AnimatorUpdateHandler

class BodyFatCalculateActivity : BaseActivity<BaseViewModel>() {
    lateinit var binding: ActivityCalcuateBodyFatBinding

    private var animator: ValueAnimator? = null

    /**
     * Each extra is read on first access only; the keys must match those written in launch, and
     * absent extras fall back to null, 0 or 0f.
     */
    val fromSource by lazy { intent.getStringExtra("From") }
    val genderValue by lazy { intent.getIntExtra("key_gender", 0) }
    val bornTimeValue by lazy { intent.getLongExtra("key_beborn_time", 0) }
    val weightValue by lazy { intent.getFloatExtra("key_weight", 0f) }
    val heightValue by lazy { intent.getFloatExtra("key_height", 0f) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the status bar is already transparent and the
        // content laid out behind it when the base class sets up the view.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(): View {
        // The binding is kept in the lateinit field; reading it in initView before this runs would
        // throw UninitializedPropertyAccessException.
        val binding = ActivityCalcuateBodyFatBinding.inflate(layoutInflater)
        binding.also {
            this@BodyFatCalculateActivity.binding = it
        }
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar icons are used in day mode and light icons in night mode.
        BarUtils.setStatusBarLightMode(this, !isNightMode())
        EventReporter.logSimpleEvent("Customized_Training_Show")
        binding.layoutCustomizedAiCalculate.also {
            // Only an exact "BMI" source gets the plan title; null or any other value gets the
            // body fat rate title.
            if (fromSource == "BMI") {
                it.tvTitle.text = Utils.getApp().getString(R.string.App_MakePlan61)
            } else {
                it.tvTitle.text = Utils.getApp().getString(R.string.App_BodyFatRate)
            }
        }


        // Any previous animator is stopped first, so running initView again cannot leave two
        // animations driving the handler.
        animator?.removeAllListeners()
        animator?.cancel()
        // The accelerate interpolator makes progress slow at first and fast near 100; the 0 passed
        // to the handler is kept as given.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1200
            interpolator = AccelerateInterpolator()
            addUpdateListener (AnimatorUpdateHandler(this@BodyFatCalculateActivity, 0))
        }

        animator?.start()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    /**
     * After cancel the animator produces no more frames, so the handler is not driven once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    companion object Launcher {
        /**
         * Each argument goes under the key its lazy property reads, with a matching type; for
         * example, bornTime is put as a Long and read with getLongExtra.
         */
        fun launch(
            activity: ToolbarActivity<*>,
            from: String,
            gender: Int,
            bornTime: Long,
            height: Float,
            weight: Float
        ) {
            activity.startActivity(Intent(activity, BodyFatCalculateActivity::class.java).also {
                it.putExtra("From", from)
                it.putExtra("key_gender", gender)
                it.putExtra("key_beborn_time", bornTime)
                it.putExtra("key_height", height)
                it.putExtra("key_weight", weight)
            })
        }
    }

}
