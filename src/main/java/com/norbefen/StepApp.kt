package com.norbefen

import activity.tracker.ActivityLifecycleTracker
import activity.tracker.ActivityStack
import activity.tracker.ActivityVisibilityListener
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.analytics.SdkInitializer
import app.crash.CrashHandler
import app.net.interceptor.NewsApiProvider
import app.network.ApiClient
import app.network.UserCenter
import app.pay.PayHelper
import app.prefs.AppPreferences
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import clock.Clock2
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DataType
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.activity.report.ReportActivity
import com.norbefen.ui.activity.science.ScienceActivity
import com.norbefen.ui.activity.subscribe.SubscribeActivity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.tencent.mmkv.MMKV
import java.util.Date

/**
 * The Application. onCreate publishes the instance, sets up the stores everything else reads
 * (Ktx, MMKV, the Retrofit stores), the activity tracker, the crash handler and the SDKs, and
 * records the time the app last went to the background.
 */
class StepApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        Ktx.init(this)
        MMKV.initialize(this)
        // Building the stores runs their initStore.
        ApiClient.store
        NewsApiProvider.store
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        ActivityStack.listeners.add(BackgroundTimeRecorder)
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
        val sdkInitializer = SdkInitializer(this)
        sdkInitializer.initAnalyticsAndFirebase()
        sdkInitializer.initServices()
    }

    /**
     * Leaving the foreground is both the background time (read against the 60 s resume timeout) and
     * the end of a launch (read as "not a new user" and for the launch-day count), so both are
     * written here, after the splash screen has read them.
     */
    private object BackgroundTimeRecorder : ActivityVisibilityListener {
        override fun onVisibilityChanged(activity: Activity, visible: Boolean) {
            if (visible) return
            val now = Clock2.now()
            AppPreferences.appBackgroundTime = now
            MmkvHolder.putLong(now, "key_app_background_time", true)
            AppPreferences.launcherAppTime = now
            MmkvHolder.putLong(now, "key_launcher_app_time", true)
        }
    }

    fun trainTabRes(): Int = R.string.App_train_Hint57

    fun fitnessTabRes(): Int = R.string.App_train_Hint58

    fun exerciseTabRes(): Int = R.string.App_training

    // The hooks below (and AppService's on* hooks) are called at fixed points of the screens; no
    // call site reads a result or expects work that existing code offers, so they do nothing.
    fun onInternalLaunch() {
    }

    fun ensureInitialized() {
    }

    /**
     * Reading the VIP state refreshes it from the server when it has expired (at most every 5
     * minutes, see UserCenter.isVipActive).
     */
    fun refreshVipState() {
        UserCenter.isVipActive()
    }

    /**
     * first: a native ad may go right after the first course; second: the interval in courses.
     * No remote or ad config field holds this rule, so it is fixed (the heart-rate list's own rule
     * has the same shape: after records 1, 4, 7).
     */
    fun getNativeAdRule(): Pair<Boolean, Int> = Pair(true, 3)

    /** No remote config field or stored flag holds this switch, so custom fitness is always on. */
    fun isCustomFitnessEnabled(): Boolean = true

    fun onPermissionRequest() {
    }

    fun openSubscribePage(context: Context) = service.openSubscribePage(context)

    fun refreshConfig() {
    }

    fun refreshState() {
    }

    fun checkAdState() {
    }

    fun openScienceList(activity: AppCompatActivity, tab: Int) {
        ScienceActivity.ScienceActivityLauncher.start(activity, tab)
    }

    /**
     * The app-wide service: navigation to screens with no other starter, billing restore, VIP
     * refresh, support address, ad data types, and hooks the screens call at fixed points.
     */
    object AppService {
        val ctx: Context get() = application

        @get:JvmName("supportEmailValue")
        val supportEmail: String = "support@example.com"

        fun getSupportEmail(): String = supportEmail

        /** The VIP state of the signed-in user; only a validated purchase makes it true. */
        val isPro: Boolean get() = UserCenter.isVipActive()

        /** Ad row type of the custom-fitness list. */
        val primaryDataType: DataType get() = DataType.AD9

        /** Ad row type of the science block on step details. */
        val secondaryDataType: DataType get() = DataType.AD5

        /** Ad row type of the fitness plan day list. */
        fun getDefaultDataType(): DataType = DataType.AD1

        /** Extra places where native ads are blocked; none. */
        fun getSupportedTabs(): List<String>? = null

        fun openSubscribePage(context: Context) {
            context.startActivity(Intent(context, SubscribeActivity::class.java))
        }

        fun openNorleZo(context: Context) {
            NorleZoActivity.Launcher.start(context, NorleZoActivity.MotionType2.Walk)
        }

        fun openReport(context: Context) {
            context.startActivity(Intent(context, ReportActivity::class.java))
        }

        fun openStepDetails(context: Context) {
            StepDetailsActivity.Launcher.start(
                context,
                DateUtils.formatDate(DateUtils.datePattern, Date(Clock2.now())),
                StepDetailsActivity.Source.Home
            )
        }

        /** Restores the store purchases of the signed-in user (no history query). */
        fun restorePurchases() {
            billing.BillingManager.init(ctx)
            PayHelper.restorePurchases(null, false)
        }

        /** Fetches the user's entitlement from the server again. */
        fun checkVIPData(expired: Boolean) {
            PayHelper.syncUserPower()
        }

        fun checkState() {
        }

        fun onPause() {
        }

        fun onLogout() {
        }

        fun onSync() {
        }

        fun onUnbind() {
        }

        fun onLocaleChanged() {
        }

        fun onBind() {
        }

        fun onStop() {
        }

        fun onForeground() {
        }

        fun onTrackStop() {
        }

        fun onFitnessCardShown() {
        }

        fun onDeleteData() {
        }
    }

    object AppHolder {
        val application: StepApp get() = app
        val service: AppService get() = AppService
    }

    object SettingsProvider {
        val application: StepApp get() = app

        @get:JvmName("serviceValue")
        val service: AppService get() = AppService

        fun getService(): AppService = AppService
    }

    companion object {
        private lateinit var app: StepApp

        @get:JvmName("instanceValue")
        val instance: StepApp get() = app

        @JvmStatic
        fun getInstance(): StepApp = app

        @JvmStatic
        fun instance(): StepApp = app

        @JvmStatic
        fun get(): StepApp = app

        val INSTANCE: StepApp get() = app

        val application: StepApp get() = app

        val service: AppService get() = AppService

        @JvmStatic
        fun getAppContext(): Context = app
    }
}
