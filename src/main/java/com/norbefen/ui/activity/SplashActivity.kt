/*
 * Runs as the first launch screen. Before the base onCreate, it re-registers the step counter,
 * initialises the ad SDK with a listener that forwards its events, and makes the window
 * full-screen. After a short delay, initView chooses the route: on Android 13 and later, with
 * notifications off and no stored opt-out, it asks for POST_NOTIFICATIONS. A grant, or no request
 * at all, leads through startNextScreen to SplashSecondActivity, while a denial stores the opt-out
 * choice and opens NoticeGuideActivity. Each route copies this activity's extras and finishes it.
 */
package com.norbefen.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import com.norbefen.StepApp
import com.norbefen.databinding.ActivitySplashFirstBinding
import com.norbefen.step.service.StepCountService
import com.norbefen.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.adapter.PairStoreAction
import ad.control.AdControl
import listener.AdEventListener
import app.adid.AdIdHelper
import app.analytics.EventReporter
import app.prefs.PermissionReportHelper
import app.util.date.MmkvHolder
import app.util.date.ViewUtils2 as ViewUtils
import app.step.StepCountControl
import dimens.DensityUtils
import permission.PermissionCallback
import permission.PermissionChecker
import notification.push.NotificationHelper

class SplashActivity : BaseActivity<BaseViewModel>() {

    override fun isStandardActivity(): Boolean = false

    private val delayMillis = 100L

    override fun onCreate(savedInstanceState: Bundle?) {
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        // The shared counter is created on demand, then unregistered and registered again each
        // time this screen is created.
        StepCountControl.instance!!.unregister()
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        StepCountControl.instance!!.register()
        // In the listener, ad events go to EventReporter with their pairs unchanged, a cancelled
        // ad show triggers a fresh load, and an ad-id request is answered through AdIdHelper with
        // the given PairStoreAction wrapped in AdvertisingIdForwarder.
        AdControl.initAdSdk(application, object : AdEventListener {
            override fun onUserDataSync(jsonObject: JsonObject) {
            }

            override fun onAdEvent(eventId: String, vararg pairs: Pair<String, String>) {
                EventReporter.logEvent(eventId, *pairs)
            }

            override fun onShowAdCancel() {
                AdControl.loadAds()
            }

            override fun registTENumber(callback: PairStoreAction) {
                AdIdHelper.requestAdId(this@SplashActivity, AdvertisingIdForwarder(callback))
            }
        })
        DensityUtils.setLayoutFullScreen(window, true)
        ViewUtils.setupStatusBar(this)
        ViewUtils.setupNavigationBar(this)

        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition when this screen leaves the
        // foreground.
        overridePendingTransition(0, 0)
    }

    override fun createContentView(): View {
        val viewBinding = ActivitySplashFirstBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    fun startNextScreen(intent: Intent) {
        // The step service is started with action NONE only when notifications are active; a start
        // failure is ignored and navigation still happens.
        if (NotificationHelper.isNotificationActive(this)) {
            try {
                val serviceIntent = Intent(this, StepCountService::class.java)
                serviceIntent.putExtra("key_action", StepCountService.Companion.ForegroundAction.NONE)
                startService(serviceIntent)
            } catch (e: Exception) {
            }
        }
        intent.setClass(this, SplashSecondActivity::class.java)
        // Copies the launch extras onto the caller-supplied intent before starting
        // SplashSecondActivity; finishing removes the splash from the back stack.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    override fun initView(bundle: Bundle?) {
        // lifecycleScope ties the delayed routing to this activity, so it is cancelled if the
        // activity is destroyed during the 100 ms wait.
        lifecycleScope.launch {
            delay(delayMillis)
            val intent = Intent()
            // For example, on API 33 with the stored flag false and notifications off, the
            // permission is requested. On API 32, or once the flag is true, or with notifications
            // already on, the code goes straight to startNextScreen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !MmkvHolder.getBoolean("goToNotificationSetting_never", false) && !NotificationHelper.isNotificationActive(this@SplashActivity)) {
                val preferPermissionHelper = PermissionChecker(this@SplashActivity)
                preferPermissionHelper.addPermission("android.permission.POST_NOTIFICATIONS")
                preferPermissionHelper.request(object : PermissionCallback {
                    override fun onGranted(isPushPermission: Boolean) {
                        PermissionReportHelper.reportPermissionChange("NoticeAllow", true)
                        startNextScreen(intent)
                    }

                    override fun onDenied(
                        rejectedPermissions: ArrayList<String>,
                        forceRequest: Boolean
                    ) {
                        try {
                            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                            // forceRequest is stored as the opt-out flag, so when it is true,
                            // later launches skip the request branch above.
                            mmkv.encode("goToNotificationSetting_never", forceRequest)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        PermissionReportHelper.reportPermissionChange("NoticeAllow", false)
                        val guideIntent = Intent()
                        // This intent is built apart from the outer one and copies the splash
                        // activity's own extras; onInternalLaunch is called on the app instance
                        // before the guide screen is started.
                        StepApp.instance.onInternalLaunch()
                        guideIntent.setClass(this@SplashActivity, NoticeGuideActivity::class.java)
                        guideIntent.putExtras(this@SplashActivity.intent)
                        this@SplashActivity.startActivity(guideIntent)
                        this@SplashActivity.finish()
                    }

                })

            } else {
                startNextScreen(intent)
            }
        }

    }

    object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK with it
            // discards any activities already in the target task, so the splash becomes its root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
