/*
 * Guides the user to exempt the app from Android battery optimization. The buttons open the system
 * ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS dialog for this package. onResume runs again when
 * that dialog closes; it checks PowerManager and finishes with RESULT_OK once the exemption is
 * granted. Backing out or tapping No closes the screen with RESULT_CANCELED. createContentView
 * must run before initView, because initView reads the binding it assigns.
 */
package com.norbefen.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import app.analytics.EventReporter
import app.anim.HandAnimationListener
import app.ext.bind
import app.prefs.PermissionReportHelper
import app.util.date.ViewUtils2
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityBatteryGuideBinding
import com.norbefen.ui.base.BaseActivity

class BatteryGuideActivity : BaseActivity<BaseViewModel>() {


    /**
     * Assigned in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBatteryGuideBinding

    /**
     * 返回键
     */
    override fun onBackPressed() {
        // The result is set before super.onBackPressed(), which finishes the activity, so the
        // caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED, Intent())
        super.onBackPressed()
        EventReporter.logSimpleEvent("StopWalk_Back_Click")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        // These window settings run before super.onCreate, so the transparent status bar, with
        // content laid out behind it, is in place before the base class's onCreate runs.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, including the return from the system dialog. A null
        // PowerManager counts as not exempt, so the screen stays open.
        val powerManager = ContextCompat.getSystemService(this, PowerManager::class.java)
        val isIgnoringBatteryOptimizations =
            powerManager?.isIgnoringBatteryOptimizations(this.packageName) ?: false

        if (isIgnoringBatteryOptimizations == true) {
            EventReporter.logEventWithParam("IgnoreBattery_Opened", "From" to "Home")
            PermissionReportHelper.reportPermissionChange("IgnoreBattery",true)
            // RESULT_OK tells the caller the exemption is now granted, and the granted events are
            // logged only on this path.
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun createContentView(): View {
        binding = ActivityBatteryGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(
            this,
            !isNightMode()
        )

        ViewUtils2.setTopMargin(binding.ivBack, 0)


        // The hand image supplies its own start and end offsets and duration. fillAfter keeps it
        // at the end position after the animation stops, and HandAnimationListener receives the
        // animation callbacks.
        val layerTranslateAnimation: Animation =
            TranslateAnimation(
                binding.handImage.fromXDelta,
                binding.handImage.toXDelta,
                binding.handImage.fromYDelta,
                binding.handImage.toYDelta
            )
        layerTranslateAnimation.duration = binding.handImage.animDuration
        layerTranslateAnimation.fillAfter = true
        layerTranslateAnimation.setAnimationListener(HandAnimationListener(binding.handImage))

        binding.handImage.startAnimation(layerTranslateAnimation)

        binding.ivBack.bind {
            onBackPressed()
        }


        // tvOpen and tvYes launch the same system request. Its outcome is not read here; onResume
        // picks it up when this activity returns to the foreground.
        binding.tvOpen.bind {
            val context: Context = this
            val intent = Intent()
            intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
            EventReporter.logSimpleEvent("StopWalk_OpenNow_Click")
        }

        binding.tvYes.bind {
            val context: Context = this
            val intent = Intent()
            intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
            EventReporter.logSimpleEvent("StopWalk_OpenNow_Click")
        }

        // Finishes without calling setResult, so the caller sees the default RESULT_CANCELED.
        binding.tvNo.bind {
            finish()
        }
    }

}
