/*
 * Runs the launch screen. onCreate adds an optional overlay view from a subclass. When that
 * overlay exists, it records where the launch came from and starts the ad SDK, whose deal-load
 * callback calls startLoading. startLoading does one of three things: it plays a short progress
 * animation for the notification guide, goes straight to startMain, or hands off to
 * SplashRunnable. startMain either finishes back into an existing MainActivity or starts the next
 * screen with this intent's extras copied over. The adInitialized and pendingRestart flags are
 * shared across these paths, and onNewIntent and onResume reset or consume them so the sequence
 * can run again.
 */
package com.norbefen.ui.activity

import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.norbefen.StepApp
import com.norbefen.databinding.ActivitySplashBaseBinding
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.model.RetentionData
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.tencent.mmkv.MMKV
import app.network.UserCenter
import ad.adapter.PairStoreAction
import app.adid.AdIdHelper
import listener.AdEventListener
import ad.control.AdControl
import ad.type.AdType
import app.analytics.EventReporter
import dimens.DensityUtils
import logging.Logger
import core.Core
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.push.NotificationHelper
import app.prefs.AppPreferences
import app.notification.push.PushControl
import push.PushState
import report.ReportSender
import app.splash2.AdIdReadyCallback
import app.splash2.InitUserSuspend
import app.splash2.SplashAdLoadChecker
import app.splash2.SplashProgressListener
import app.splash2.SplashRunnable
import clock.Clock2 as Clock
import activity.tracker.ActivityStack
import util.AppVersion
import app.util.date.DateUtils
import app.util.date.ViewUtils2
import java.util.concurrent.LinkedBlockingDeque

open class SplashBaseActivity : AppCompatActivity() {

    /**
     * Base layout; the subclass overlay is placed inside its flContent container during onCreate.
     */
    lateinit var mViewBind: ActivitySplashBaseBinding
    
    /**
     * cancelAnimators strips both animators of their listeners and cancels them; startLoading sets
     * progressAnimator on its notification-guide branch.
     */
    var progressAnimator: ValueAnimator? = null
    var countdownAnimator: ValueAnimator? = null
    var splashAdHelper: SplashAdLoadChecker? = null

    /**
     * onResume consumes this flag 400 ms after resume to restart loading once.
     */
    var pendingRestart = false
    var pendingResult: Boolean? = null
    /**
     * True once initAds has run; startMain calls initAds only while this is false, and
     * handleLaunchIntent and onNewIntent clear it.
     */
    var adInitialized = false
    var startTime = 0L
    var launched = false

    val shortDelayMs = 3000
    val mediumDelayMs = 6000
    val longDelayMs = 12000

    /**
     * Window styling runs before super.onCreate, and PushControl.init runs before the layout is
     * inflated.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        DensityUtils.setLightStatusBar(window, true)
        ViewUtils2.adjustInsets(this)
        ViewUtils2.applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        PushControl.init()
        mViewBind = ActivitySplashBaseBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)
        // handleLaunchIntent, and with it the whole ad and loading chain, runs only when a
        // subclass returns an overlay binding; the base returns null, so nothing starts.
        createOverlayBinding()?.let {
            mViewBind.flContent.addView(it.root)
            handleLaunchIntent()
        }
    }

    /**
     * Empty body without a super call, so no state at all is written to the bundle.
     */
    final override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Back presses are ignored while the splash is shown.
     */
    final override fun onBackPressed() {}

    final override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops animator callbacks from reaching a destroyed activity.
        cancelAnimators()
    }

    /**
     * Clears the flags so ads and launch run again. Every activity except SplashSecondActivity is
     * finished before loading restarts. The new intent is kept so startMain routes on its push.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of the push extras, including startMain's
        // routing, see the new values.
        setIntent(intent)
        adInitialized = false
        launched = false
        ActivityStack.finishActivitiesExcept(SplashSecondActivity::class.java.name)
        // Old animators are stopped before startLoading may create new ones.
        cancelAnimators()
        startLoading(this)
    }

    final override fun onResume() {
        super.onResume()

        StepApp.service.onLogout()

        // Night mode is on when the masked uiMode equals UI_MODE_NIGHT_YES; light status bar mode
        // is requested only outside night mode.
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        BarUtils.setStatusBarLightMode(this, !isDarkMode)

        // OR keeps the existing flags while adding a hidden navigation bar in sticky immersive
        // mode.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()

        // The 400 ms delay lets resume settle first; the flag is cleared before restarting, so one
        // set flag gives exactly one restart.
        lifecycleScope.launch {
            delay(400L)
            if (pendingRestart) {
                pendingRestart = false
                cancelAnimators()
                startLoading(this@SplashBaseActivity)
            }
        }
    }

    fun cancelAnimators() {
        // Listeners are removed before cancel, so end and cancel callbacks do not fire; any
        // exception is swallowed.
        try {
            countdownAnimator?.run { removeAllListeners(); cancel() }
            progressAnimator?.run { removeAllListeners(); cancel() }
        } catch (e_: Exception) { }
    }

    open fun onTick(tick: Int) { }

    /**
     * Reads the push extras, tags the launch source, then starts the ad SDK with a listener that
     * forwards its events to EventReporter.
     */
    open fun handleLaunchIntent() {
        val typeName = intent?.getStringExtra("key_push_type")
        // The push type arrives as a JSON string and is parsed with Gson; a missing extra gives
        // null.
        val pushType = typeName?.let { GsonUtils.fromJson(it, PushType::class.java) as PushType? }
        var channel: String? = intent?.getStringExtra("key_push_from")
        // A zero launch time marks a user with no recorded launch; it is read before anything in
        // this activity writes it.
        val newUser = AppPreferences.launcherAppTime == 0L
        
        if (channel != null) {
            Logger.log(7, "来自通知栏点击", null, false)
            if (pushType != null) {
                when {
                    // Taken when either the type id or the channel says Resident; inside it, a
                    // MOTION type still reports its own event, e.g. channel Resident with a MOTION
                    // type logs MotionStepPush_Click.
                    pushType.id == PushObject.RESIDENT.id || channel == "Resident" -> {
                        if (pushType.id == PushObject.MOTION.id) {
                            EventReporter.logSimpleEvent("MotionStepPush_Click")
                        } else {
                            Logger.event(6, "residentPushClick subID:", "EventReport", false)
                            ReportSender.send("f46l", "", null)
                        }
                    }
                    else -> {
                        // A clicked push resets the shown-but-not-clicked count to zero.
                        AppPreferences.setPushShowNoClickCount(0)
                        val funName = pushType.funName
                        Logger.event(6, "pushClick subID:" + funName, "EventReport", false)
                        ReportSender.send("duh9", funName, null)
                        // For every channel whose type id matches, stores the click time under a
                        // key ending in that type's funName; MMKV failures are only printed.
                        PushControl.channels.forEach { pushChannel ->
                            if (pushChannel.getPushType().id == pushType.id) {
                                val prefKey = "Push_last_click_push_time_" + pushChannel.getPushType().funName
                                val clickTime = Clock.now()
                                try {
                                    val mmkv = MMKV.defaultMMKV()
                                    mmkv.encode(prefKey, clickTime)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A first launch of the day is one where the last icon launch is not on the same day
            // as now; the time is then overwritten, so a second icon launch that day stores false.
            val isFirst = !DateUtils.isSameDay(AppPreferences.launcherAppTimeIcon, Clock.now())
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("key_is_day_first_launcher", isFirst)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val launchTime = Clock.now()
            // The launch time is kept both through AppPreferences and directly in MMKV under its
            // own key.
            AppPreferences.launcherAppTimeIcon = launchTime
            try {
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("key_launcher_app_time_icon", launchTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Icon launches get the channel ICON so the events and extras below always have a
            // source.
            channel = "ICON"
        }
        
        // startMain later copies these extras to the next screen; for a new user the source is
        // recorded as NewGuid instead of the channel.
        intent.putExtra("key_push_from", if (newUser) "NewGuid" else channel)
        intent.putExtra("key_IS_NEW_USER", newUser)
        EventReporter.logEvent2("OpenScreen_Show", "Style" to if (newUser) "New" else "NoNew", "From" to channel)
        if (newUser) {
            EventReporter.logSimpleEvent("NewUser_OpenScreen_Show")
        }
        
        // Cleared so that startMain runs initAds again after this SDK init with a listener.
        adInitialized = false
        AdControl.initAdSdk(application, object : AdEventListener {
            override fun onEvent(event: String, vararg params: Pair<String, String>) {
                EventReporter.logEvent2(event, *params)
            }

            override fun onJsonEvent(event: JsonObject) { }

            // Device id requests are answered through AdIdHelper, with the SDK's callback wrapped
            // in DeviceIdForwarder.
            override fun onDeviceIdRequest(callback: PairStoreAction) {
                AdIdHelper.requestAdId(this@SplashBaseActivity, DeviceIdForwarder(callback))
            }

            // When the SDK reports the deal loaded, loading starts and the counters and posted
            // notifications are brought up to date.
            override fun onDealLoad() {
                Logger.log(6, "loading deal", "Splash", false)
                // The current notification permission is saved as the first-open state only before
                // any launch time is recorded.
                if (AppPreferences.launcherAppTime == 0L) {
                    AppPreferences.setFirstOpenNotice(NotificationHelper.isNotificationActive(this@SplashBaseActivity))
                }
                StepApp.service.restorePurchases()
                startLoading(this@SplashBaseActivity)
                // The day counter rises once per calendar day measured against the last launch
                // time, e.g. a last launch yesterday with counter 3 gives 4.
                if (!DateUtils.isSameDay(AppPreferences.launcherAppTime, Clock.now())) {
                    AppPreferences.launcherAppDayNum += 1L
                    val dayNum = AppPreferences.launcherAppDayNum
                    try {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.encode("key_launcher_app_day_num", dayNum)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val systemService = this@SplashBaseActivity.getSystemService(Context.NOTIFICATION_SERVICE)
                val notificationManager = systemService as NotificationManager
                // Each channel's notification id is its type id times 100, e.g. type id 7 cancels
                // notification 700; the two retention ids follow the same scheme.
                PushControl.channels.forEach { pushChannel ->
                    notificationManager.cancel(pushChannel.getPushType().id * 100)
                    pushChannel.reset()
                }
                notificationManager.cancel(PushObject.RETENTION_SPLASH.id * 100)
                notificationManager.cancel(PushObject.RETENTION_AD.id * 100)
            }
        })
    }

    /**
     * Initialises the SDK without a listener, then preloads the open, interstitial, native and
     * banner formats.
     */
    fun initAds() {
        AdControl.initAdSdk(application, null)
        AdControl.loadAds(AdType.OPEN)
        AdControl.loadAds(AdType.INTER)
        AdControl.loadAds(AdType.NATIVE)
        AdControl.loadAds(AdType.BANNER)
        adInitialized = true
    }

    fun startMain(async: Boolean) {
        if (!adInitialized) {
            initAds()
        }

        // Rebuilds the action queue from the current pending actions.
        PushState.pendingActions.value.let { factory ->
            PushState.actionQueue = LinkedBlockingDeque(factory)
        }
        // The allowed count is 2 when async and 1 otherwise; e.g. with async false and one resumed
        // activity, RESET_MAIN is removed from the queue.
        if (ActivityStack.resumedActivities.size <= if (async) 2 else 1) {
            PushState.PushStateAction.RESET_MAIN.let { action ->
                PushState.actionQueue?.remove(action)
            }
        }

        // Timeout means the app spent more than 60 s in the background, neither tracking screen is
        // running, and location is not ready.
        val isTimeout = System.currentTimeMillis() - AppPreferences.appBackgroundTime > 60000L &&
                !ActivityStack.isActivityRunning(NorleZoActivity::class.java.name) &&
                !ActivityStack.isActivityRunning(FitnessGoActivity::class.java.name) &&
                !NorleZoActivity.isLocationReady

        val pushType = intent.getStringExtra("key_push_type")?.let { typeName ->
            GsonUtils.fromJson(typeName, PushType::class.java) as PushType?
        }

        // A push counts as an action unless it is absent, MOTION, or either retention type.
        val isAction = pushType != null &&
                pushType.id != PushObject.MOTION.id &&
                pushType.id != PushObject.RETENTION_SPLASH.id &&
                pushType.id != PushObject.RETENTION_AD.id

        // Widget launches carry key_widget_type, and -1 is the default used when the extra is
        // absent.
        val isWidget = getIntent().getIntExtra("key_widget_type", -1) != -1

        val app = application as StepApp

        // Looks for a live MainActivity; if listing activities throws, the MainBaseActivity flag
        // decides instead.
        val mainActivityExists = try {
            ActivityUtils.getActivityList().any { activity ->
                activity::class.java == MainActivity::class.java
            }
        } catch (e_: Exception) {
            !MainBaseActivity.isForeground
        }

        // Only a plain return to an existing main screen just resets push state and finishes; an
        // action push, a widget launch or a timeout goes on to start a screen.
        if (mainActivityExists && !isAction && !isTimeout && !isWidget) {
            if (mainActivityExists) {
                PushState.reset()
                finish()
            }
        } else {
            AdControl.loadAds()
            Logger.log(6, "start net page", "SplashAd", false)
            
            val navIntent = Intent()
            
            if (AppPreferences.enterNewUserGuideNotify || AppPreferences.goToNotificationSettingFsiShown) {
                StepApp.service.onUnbind()
            }

            // The notification guide is chosen when its flag is set and notifications are off.
            if (AppPreferences.enterNewUserGuideNotify && !NotificationHelper.isNotificationActive(this)) {
                navIntent.setClass(this, NoticeGuideActivity::class.java)
            } else {
                var fullScreenGuide = false
                if (AppPreferences.goToNotificationSettingFsiShown) {
                    // The full-screen guide is chosen on Android 14 and later, where
                    // canUseFullScreenIntent exists, when notifications are on but full-screen
                    // intents are not allowed.
                    if (NotificationHelper.isNotificationActive(this) &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                        !StepApp.application.getSystemService(NotificationManager::class.java).canUseFullScreenIntent()) {
                        
                        StepApp.service.onLocaleChanged()
                        navIntent.setClass(this, NoticeFullGuideActivity::class.java)
                        fullScreenGuide = true
                    }
                }

                if (!fullScreenGuide) {
                    // A finished new-user guide leads to main; otherwise gender selection is
                    // shown.
                    if (AppPreferences.newUserGuide) {
                        navIntent.setClass(this, MainActivity::class.java)
                    } else {
                        StepApp.service.onSync()
                        navIntent.setClass(this, GenderSelectActivity::class.java)
                    }
                }
            }

            // Copies every extra from this intent, including the push type and the source set in
            // handleLaunchIntent.
            navIntent.putExtras(intent)
            // Action pushes and widget launches start a fresh cleared task; other launches only
            // clear activities above an existing instance.
            navIntent.flags = if (isAction || isWidget) {
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } else {
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            startActivity(navIntent)
            // The splash finishes 300 ms after the next screen is started.
            lifecycleScope.launch {
                delay(300L)
                finish()
            }
        }
        // Runs on both branches, so animators stop whether the splash simply finishes or routes
        // onward.
        cancelAnimators()
    }

    open fun createOverlayBinding(): ViewBinding? = null

    companion object {

        // Waits until the user is registered, retrying the setup every tenth tick
        suspend fun pollUntilReady(activity: SplashBaseActivity) {
            // Polls every 100 ms for at most 51 rounds, about 5.1 s. While the user is not ready,
            // setup is retried at counters 0, 10, 20, 30, 40 and 50, six times in all.
            var counter = 0
            val finalLimit = 50
            while (true) {
                val user = UserCenter.getUser()
                val isReady = user != null && user.regTime != 0L
                delay(100L)
                if (!isReady && counter % 10 == 0) {
                    activity.prepareAndCheckStart()
                }
                counter++
                if (isReady || counter > finalLimit) {
                    break
                }
            }
        }

        fun startLoading(activity: SplashBaseActivity) {
            // Read at the start, before anything in this flow changes the launch time.
            val isNewUser = AppPreferences.launcherAppTime == 0L
            Logger.log(6, "loading action", "Splash", false)
            
            if (AppPreferences.enterNewUserGuideNotify || AppPreferences.goToNotificationSettingFsiShown) {
                StepApp.service.onUnbind()
            }

            // On the notification-guide path, ads start now and OpenScreen is queued as a pending
            // place id. A 100 ms linear 0 to 100 animation then drives SplashProgressListener, and
            // SplashRunnable is never run.
            if (!NotificationHelper.isNotificationActive(activity) && AppPreferences.enterNewUserGuideNotify) {
                activity.initAds()
                activity.countdownAnimator?.removeAllListeners()
                activity.countdownAnimator?.cancel()
                AdControl.pendingPlaceIds.add("OpenScreen")
                
                val animator = ValueAnimator.ofInt(0, 100).apply {
                    duration = 100L
                    interpolator = LinearInterpolator()
                    addUpdateListener(SplashProgressListener(activity, 0))
                }
                activity.progressAnimator = animator
                animator.start()
                return
            }

            // On Android 14 and later, with the full-screen guide flag set and full-screen intents
            // not allowed, loading skips straight to startMain(false).
            if (AppPreferences.goToNotificationSettingFsiShown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (!StepApp.application.getSystemService(NotificationManager::class.java).canUseFullScreenIntent()) {
                    activity.startMain(false)
                    return
                }
            }

            if (isNewUser) {
                // New users get retention data tied to RETENTION_SPLASH.
                AdControl.retentionData = RetentionData(PushObject.RETENTION_SPLASH)
            }

            val loadingTask = SplashRunnable(activity, isNewUser, 0)
            // Runs the task inside a lifecycle coroutine when permission has not been requested;
            // otherwise it runs directly in the caller.
            if (!AppPreferences.isRequestPermission) {
                activity.lifecycleScope.launch {
                    loadingTask.run()
                }
            } else {
                loadingTask.run()
            }
        }
    }

    /**
     * Returns true when a logged-in user's stored version code matches the current one and the
     * last init is at most 28800000 ms (8 hours) old; in that case only the config is checked.
     * Otherwise it schedules InitUserSuspend, first waiting for a device id if none is set, and
     * returns false.
     */
    fun prepareAndCheckStart(): Boolean {
        if (UserCenter.isLoggedIn()) {
            val userCode = AppPreferences.previousVerCode
            // A version value of 0 means it has not been initialised yet.
            if (AppVersion.value == 0) {
                AppVersion.init(this)
            }
            if (userCode == AppVersion.value && System.currentTimeMillis() - AppPreferences.lastInitTime <= 28800000) {
                UserCenter.checkConfig()
                return true
            }
        }
        
        // Launched in this activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        val task = Runnable { lifecycleScope.launch { InitUserSuspend(this@SplashBaseActivity) } }
        
        if (Core.instance.deviceId == null) {
            AdIdHelper.requestAdId(this, AdIdReadyCallback(task))
        } else {
            task.run()
        }
        return false
    }
}
