/*
 * Decides when the app may show one push notification and which strategy shows it, and keeps a
 * repeating alarm that triggers those checks. triggerPush passes a series of gates (app launched
 * once, no push in progress, app in background, portrait screen, notifications enabled). It then
 * loads the push rules through checkPloyConfig and asks each strategy in pushChannels, in list
 * order, to post. If no strategy posts, it falls back to a daily version-update check. The last
 * push time, the rules and their fetch time are shared state, kept in memory and in MMKV under
 * keys built from the class's simple name.
 */
package app.notification.push

import android.Manifest
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Surface
import android.view.WindowManager
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.norbefen.StepApp
import com.norbefen.model.PushObject
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.network.entity.resp.PushPloyResp
import com.norbefen.notification.AlarmReceiver
import com.tencent.mmkv.MMKV
import app.firebase.FirebaseHelper
import kotlinx.coroutines.launch
import activity.tracker.ActivityStack
import logging.Logger
import app.network.ApiClient
import notification.push.BaseNotificationBuilder
import notification.push.NotificationHelper
import app.notify.VersionUpdateNotification
import permission.PermissionChecker
import app.prefs.AppPreferences
import app.prefs.AssetReader
import com.google.gson.reflect.TypeToken
import app.ext.AppScopes
import app.push.impl.AchieveImpl
import app.push.impl.BmiImpl
import app.push.impl.ExerciseCoursesStrategy
import app.push.impl.FitnessImpl
import app.push.impl.PrileLixImpl
import app.push.impl.HeartRatePushImpl
import app.push.impl.PushStrategy
import app.push.impl.RecipePushImpl
import app.push.impl.ReportProPush
import app.push.impl.ReportPushImpl
import app.push.impl.SciencePush
import app.push.impl.StepImpl
import app.push.impl.WaterImpl
import app.push.impl.WeatherEveningImpl
import app.push.impl.WeatherMorningImpl
import app.push.impl.YoutubePushImpl
import clock.Clock2
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import app.repository.VersionCheckUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

object PushControl {

    /**
     * Loaded once from MMKV when the object is first used; saveLastPushTime keeps this field and
     * the stored value in step.
     */
    var lastPushTime: Long = MmkvHolder.getLong(
        "${PushControl::class.java.simpleName}_last_push_time",
        mmkv = true
    )

    private var localPloyConfig: PushPloyResp? = null

    /**
     * Time of the last accepted rule fetch; checkPloyConfig compares it with now to decide whether
     * the cached rules are under six hours old.
     */
    var ployConfigUpdateTime = MmkvHolder.getLong(
        "${PushControl::class.java.simpleName}_ploy_config_update_time",
        mmkv = true
    )
    /**
     * Falls back to an empty list when nothing is stored, so an empty list here means no rules
     * have been fetched yet.
     */
    var ployConfig: ArrayList<PloyEntity> = MmkvHolder.getObject(
        "${PushControl::class.java.simpleName}_ploy_config",
        type = object : TypeToken<ArrayList<PloyEntity>>() {},
        mmkv = true,
        defValue = { ArrayList<PloyEntity>() })

    val mainHandler = Handler(Looper.getMainLooper())
    val pendingRunnables = HashMap<String, Runnable>()
    /**
     * Request code 0 and the same explicit intent each time, so the cancel in scheduleAlarm
     * matches any alarm set earlier with this PendingIntent.
     */
    private val alarmIntent: PendingIntent = PendingIntent.getBroadcast(
        Ktx.app,
        0,
        Intent(Ktx.app, AlarmReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Order is priority: triggerPush stops at the first strategy whose execute reports success, so
     * an earlier entry wins over later ones in the same check.
     */
    val pushChannels: ArrayList<PushStrategy> = arrayListOf(
        ReportPushImpl(),
        ReportProPush(),
        ExerciseCoursesStrategy(),
        FitnessImpl(),
        WeatherMorningImpl(),
        WeatherEveningImpl(),
        YoutubePushImpl(),
        PrileLixImpl(),
        AchieveImpl(),
        StepImpl(),
        WaterImpl(),
        HeartRatePushImpl(),
        BmiImpl(),
        SciencePush(),
        RecipePushImpl(),
    )

    /**
     * Read-only view of the same list, not a copy.
     */
    val channels: List<PushStrategy> get() = pushChannels

    /** Called on each app start: keeps the push alarm scheduled. */
    fun init() = scheduleAlarm()

    /**
     * When true, triggerPush returns just as it does when the app is in the foreground.
     */
    private var suppressNotify = false

    /**
     * Set before the coroutine launches and cleared in its finally block, so a second trigger
     * during a check is dropped instead of queued.
     */
    var notifying = false

    /**
     * Whether the current screen/lock state satisfies the given display condition.
     */
    fun checkCondition(conditionId: Int, source: PushSource): Boolean {
        // Example: a rule with condition 2 fires only while the screen is on and the keyguard is
        // not locked, whatever the source.
        return when (conditionId) {
            0 -> true
            // Passes when the device is locked, or when the trigger came from a screen-on event
            // even if no keyguard is showing.
            1 -> {
                val isLocked = try {
                    (Ktx.app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
                } catch (e: Exception) {
                    // A failed keyguard query counts as unlocked.
                    false
                }
                isLocked || source == PushSource.ScreenOn
            }

            2 -> {
                val powerManager = Ktx.app.getSystemService(Context.POWER_SERVICE) as PowerManager
                val isScreenOn = powerManager.isScreenOn
                // A screen that is off fails at once, before the keyguard is queried.
                if (!isScreenOn) return false

                val isLocked = try {
                    (Ktx.app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
                } catch (e: Exception) {
                    false
                }

                !isLocked
            }

            3 -> source == PushSource.ScreenOn
            4 -> source == PushSource.Unlock
            else -> false
        }
    }

    /**
     * Only creates the notification channel named by the type's funName, with sound off and lights
     * on; ignoreTime is passed through unchanged, and nothing is posted here.
     */
    fun sendPush(context: Context, type: PushType, ignoreTime: Int) {
        NotificationHelper.createChannelSimple(
            context,
            type.funName,
            type.funName,
            ignoreTime,
            sound = false,
            showLights = true
        )
    }

    fun hasPloyFor(pushType: PushType): Boolean {
        // Filters a copy of the list, so a new list assigned by checkPloyConfig during the filter
        // does not affect this call.
        return ArrayList(ployConfig).filter { t -> t.pushType == pushType.id }.isNotEmpty()
    }


    fun triggerPush(source: PushSource) {
        Logger.d(Log.ERROR, "触发推送检测->${source.name}", "StepNotifyPush", false)
        // A zero launch time is treated as an app that has never been opened, and nothing is
        // pushed.
        if (AppPreferences.launcherAppTime == 0L) {
            Logger.d(Log.ERROR, "应用还未激活过，不做推送", "StepNotifyPush", false)
            return
        }

        if (notifying) {
            Logger.d(Log.ERROR, "上一个推送执行中", "StepNotifyPush", false)
            return
        }

        if (ActivityStack.isForeground() || suppressNotify) {
            Logger.d(Log.ERROR, "在前台不显示通知", "StepNotifyPush", false)
            return
        }

        // Any failure reading the rotation is treated as portrait, so the check goes on.
        val isLandscape = try {
            val windowManager = Ktx.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val rotation = windowManager.defaultDisplay.rotation
            rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
        } catch (e: Exception) {
            false
        }
        if (isLandscape) {
            Logger.d(Log.ERROR, "系统横屏 不显示通知", "StepNotifyPush", false)
            return
        }

        if (!NotificationHelper.isNotificationActive(Ktx.app)) {
            Logger.d(Log.ERROR, "没有开启推送权限", "StepNotifyPush", false)
            return
        }

        notifying = true
        // A return@launch below still runs the finally block, so notifying is always cleared.
        AppScopes.mainScope.launch {
            try {
                checkPloyConfig()
                if (ployConfig.isEmpty()) {
                    Logger.d(Log.ERROR, "推送策略还未请求到", "StepNotifyPush", false)
                    return@launch
                }

                // At the first check on a new day the stored time is reset to 0, so strategies see
                // no push for today.
                if (!DateUtils.isSameDay(lastPushTime, Clock2.now())) {
                    saveLastPushTime(0)
                }

                var pushed = false
                for (channel in pushChannels) {
                    // Each strategy gets the shared last push time; only the first value of the
                    // result is used here.
                    val (success, _) = channel.execute(source, lastPushTime)
                    if (success) {
                        pushed = true
                        break
                    }
                }

                // Stores the time once per successful check, after the loop has ended.
                if (pushed) {
                    saveLastPushTime(Clock2.now())
                }

                if (!pushed) {
                    // Runs only when no strategy posted, so a version notice never joins another
                    // push in the same check.
                    checkVersionUpdate(Ktx.app, false)
                }
            } finally {
                notifying = false
            }
        }
    }

    private fun hasPermissionForExtAlarm(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionChecker.check(Ktx.app, Manifest.permission.SCHEDULE_EXACT_ALARM)
        } else {
            true
        }
    }

    fun scheduleAlarm() {
        // The permission result is only logged; the same setRepeating call runs either way.
        if (!hasPermissionForExtAlarm()) {
            Logger.d(Log.ERROR, "No exact alarm permission, inexact repeating alarm is used", "StepNotifyPush", false)
        }
        Logger.d(Log.ERROR, "开启定时闹钟", "StepNotifyPush", false)
        val alarmManager =
            Ktx.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels first so that repeated calls, one per app start, leave a single repeating alarm.
        alarmManager.cancel(alarmIntent)

        // Repeats every half hour, starting from 06:00 today
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 6)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // The start is 06:00 of the current day even when that time has passed; AlarmManager then
        // fires the first run right away and repeats every 30 minutes after that.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_HALF_HOUR,
            alarmIntent
        )
    }

    /** Called when a push is posted: its time is the global last push time. */
    fun recordPushTime(pushType: PushType, ploy: PloyEntity?) = saveLastPushTime(Clock2.now())

    fun saveLastPushTime(time: Long) {
        // Updates memory first, so a failed MMKV write leaves the new value in use until the
        // process restarts.
        lastPushTime = time
        val key = "${PushControl::class.java.simpleName}_last_push_time"
        try {
            val mmkv: MMKV = MMKV.defaultMMKV()
            mmkv.encode(key, lastPushTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun checkVersionUpdate(
        context: ContextWrapper,
        force: Boolean = false
    ): Boolean {
        Logger.d(Log.ERROR, "检测版本更新", "StepNotifyPush", false)
        // Non-forced checks run at most once per calendar day; a forced check skips this gate.
        if (DateUtils.isSameDay(
                Clock2.now(),
                AppPreferences.lastCheckVersion
            ) && !force
        ) {
            Logger.d(Log.ERROR, "版本更新 今天已检测过", "StepNotifyPush", false)
            return false
        }

        val versionCheck = VersionCheckUtils
        val response = if (force) {
            // A forced check uses the cached response and makes no network call.
            VersionCheckUtils.readCachedVersion()
        } else {
            val now = Clock2.now()
            // The check time is saved before the request, so a request that fails still counts as
            // today's check.
            AppPreferences.lastCheckVersion = now
            try {
                val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                mmkv.encode("key_last_check_version", now)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            versionCheck.checkVersion()
        }

        val sysShowPushType = PushObject.VER_UPDATE

        fun cancelNotify() {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Uses the same id, type id × 100, that the forced path posts with, so a stale update
            // notice is removed when no new version exists.
            notificationManager.cancel(sysShowPushType.id * 100)
        }

        // Makes sure the channel exists before either posting path below uses it.
        sendPush(context, sysShowPushType, 3)

        val info = response?.info
        if (response?.hasNewVersion() == true && info != null) {
            // A version the user ignored is skipped only when the update is not forced.
            if (info.isNotForce() && versionCheck.isVersionIgnored(info.versionCode.toString())) {
                Logger.d(Log.ERROR, "版本更新 已忽略当前版本 ${info.versionCode}", "StepNotifyPush", false)
                return false
            }

            val builder: BaseNotificationBuilder = VersionUpdateNotification(context, info)

            // The forced path posts the built notification directly under the fixed id; the other
            // path leaves posting to the builder's show.
            if (force) {
                val notification =
                    builder.buildNotification(
                        pushType = sysShowPushType,
                        ploy = null,
                        channelId = sysShowPushType.funName,
                        isSystemDefine = false
                    ).second

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(sysShowPushType.id * 100, notification)
            } else {
                builder.show(
                    pushType = sysShowPushType,
                    ploy = null,
                    channelId = sysShowPushType.funName,
                    isSystemDefine = false
                )
            }

            return true
        } else {
            cancelNotify()
        }

        return false
    }

    suspend fun checkPloyConfig() {
        // Example: rules fetched at 09:00 are reused until 15:00; an empty list always triggers a
        // fetch.
        if (ployConfig.isNotEmpty() && Clock2.now() - ployConfigUpdateTime < TimeUnit.HOURS.toMillis(
                6
            )
        ) {
            return
        }

        // Shared by the local and remote paths; an empty or null list is dropped, which keeps the
        // old rules and the old update time.
        val handle: (resp: PushPloyResp) -> Unit = { resp ->
            val configList = resp.list
            if (!configList.isNullOrEmpty()) {
                ployConfig = configList
                MmkvHolder.putObject(ployConfig, "${PushControl::class.java.simpleName}_ploy_config", true)
                // Called only after new rules are stored.
                StepApp.service.onForeground()

                ployConfigUpdateTime = Clock2.now()
                val key = "${PushControl::class.java.simpleName}_ploy_config_update_time"
                try {
                    val mmkv: MMKV = MMKV.defaultMMKV()
                    mmkv.encode(key, ployConfigUpdateTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Logger.d(Log.ERROR, "<===推送策略===>", "StepNotifyPush", false)
                ployConfig.forEach {
                    Logger.d(Log.ERROR, "${it.toString()}", "StepNotifyPush", false)
                }
                Logger.d(Log.ERROR, "<===推送策略===>", "StepNotifyPush", false)
            }
        }

        // A remote config flag chooses between the rules bundled in assets and the server rules.
        val useLocal = FirebaseHelper.getInt("push_config_use_local") == 1

        if (useLocal) {
            var localConfig = localPloyConfig
            // On the first call the asset JSON is parsed and kept in localPloyConfig without being
            // passed to handle; a later call applies it.
            if (localConfig == null) {
                val jsonString = AssetReader.readAsset(Ktx.app, "pushConfig.json")
                localConfig = PushPloyResp(
                    GsonUtils.getGson().fromJson<ArrayList<PloyEntity>>(
                        jsonString,
                        object : TypeToken<ArrayList<PloyEntity>>() {}.type
                    )
                )
                localPloyConfig = localConfig
                return
            } else {
                handle(localConfig)
            }
            return
        }

        val result = ApiClient.requestData { getPushStrategy() }
        // A failed request changes nothing, so the previous rules and update time stay in place.
        if (result.error == null) {
            result.value?.let(handle)
        }
    }
}
