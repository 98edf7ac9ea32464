/*
 * Template for building and posting push notifications with custom layouts: subclasses supply the
 * RemoteViews variants, the extras Bundle and an optional target Activity. buildNotification
 * chooses layouts by device brand and SDK level, configures the builder and attaches the content
 * and full-screen intents, all keyed by pushType.id * 100. show builds on the calling thread, then
 * on the main thread checks that notifications are enabled, finishes the target Activity, counts
 * the show, records the push time, replaces any notification with the same id, sets a launcher
 * badge by brand and may start ad preloading. The NotificationManager is cached in PushIntents and
 * shared across calls.
 */
package notification.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import activity.tracker.ActivityStack
import ad.control.AdControl
import ad.control.AdPreloadTask
import ads.mediation.AdGlobalState
import badge.BadgeUtils
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.model.PushType
import com.norbefen.network.entity.resp.PloyEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import listener.AdEventListener
import app.prefs.AppPreferences
import app.notification.push.PushControl
import app.ext.AppScopes
import app.network.UserCenter
import app.util.date.DateUtils
import app.util.date.DeviceUtils
import java.util.Date

// 抽象基类
// 封装通用逻辑，处理大部分公共代码
abstract class BaseNotificationBuilder(open val context: Context) {

    // 子类实现的抽象方法：获取特定类型的RemoteViews
    abstract fun createDefaultRemoteViews(): RemoteViews
    /**
     * createHeadsUpRemoteViews is only called on Android 12 and above; createCompatRemoteViews
     * only for Xiaomi/Redmi brands or below Android 10; createBigRemoteViews only on Android 12
     * and above when the compat path is not taken.
     */
    abstract fun createHeadsUpRemoteViews(): RemoteViews
    abstract fun createCompatRemoteViews(): RemoteViews
    abstract fun createBigRemoteViews(): RemoteViews

    // 子类实现的抽象方法：创建通知额外的Bundle数据
    abstract fun createExtras(): Bundle

    // 子类实现的抽象方法：获取目标Activity类
    abstract fun getTargetActivity(): Class<out Activity>?


    /**
     * 构建通知
     */
    fun buildNotification(pushType: PushType, ploy: PloyEntity?, channelId: String, isSystemDefine: Boolean): Pair<Bundle?, Notification> {
        // 创建默认的通知布局
        val defaultRemoteViews = createDefaultRemoteViews()

        // 获取设备品牌，用于品牌特定布局的处理
        val deviceBrand = DeviceUtils.brand
        // The brand test matches lowercase substrings, so it depends on the case DeviceUtils.brand
        // returns; e.g. a Redmi device on Android 13 still takes the compat layout.
        val isCompatRemoteView = deviceBrand.contains("xiaomi") || deviceBrand.contains("redmi") || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        // 创建不同的通知布局
        val compatRemoteViews = if (isCompatRemoteView) {
            createCompatRemoteViews()
        } else {
            // On Android 10 and 11 outside the compat path, the expanded layout ends up as the
            // default layout itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 创建大图模式的通知布局
                createBigRemoteViews()
            } else {
                defaultRemoteViews
            }
        }
        // headsUpRemoteViews 专用于抬头通知显示
        val headsUpRemoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Null below Android 12, which routes the builder into the else branch further down.
            createHeadsUpRemoteViews()
        } else null

        // 获取通知额外数据
        val extras = createExtras()

        // 创建通知点击的Activity
        val intentActivity = getTargetActivity()

        // 创建通知构建器
        val builder = NotificationCompat.Builder(context, channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_launcher_background)
            .setContentText(Ktx.app.getString(R.string.walk_app_name))
            .setAutoCancel(isSystemDefine)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 控制显示权限
            .setColor(ContextCompat.getColor(context, R.color.c5))
            .setOngoing(!isSystemDefine || ploy?.isHang == 2) // 是否能被滑动去除
            .setGroup("push_" + System.currentTimeMillis())

        // On Android 12 and above the collapsed and heads-up views share the heads-up layout and
        // the expanded view gets the compat or big layout; below that the collapsed view gets the
        // compat layout and the expanded view the default one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && headsUpRemoteViews != null) {            builder.setCustomHeadsUpContentView(headsUpRemoteViews)
            builder.setCustomContentView(headsUpRemoteViews)
            builder.setCustomBigContentView(compatRemoteViews)
        } else {
            builder.setCustomContentView(compatRemoteViews)
            builder.setCustomBigContentView(defaultRemoteViews)
        }

        // 设置通知点击的PendingIntent
        builder.setContentIntent(PushIntents.createPushIntent(context, pushType, extras, pushType.id * 100, channelId))

        // The full-screen intent opens the target Activity only when ploy.useAc is 1 and a target
        // exists; otherwise it wraps an empty Intent with the same request code as the
        // notification id.
        val pendingIntentFullScreen = if (ploy?.useAc == 1 && intentActivity != null) {
            // 创建Intent
            val intent = Intent(context, intentActivity).apply {
                // 添加Extras
                val extrasNotNull = extras ?: Bundle()
                // extrasNotNull is the same Bundle as extras here, so the two added keys also
                // appear in the Bundle returned from buildNotification.
                extrasNotNull?.putString("key_push_from", "Activity")
                extrasNotNull?.putString("key_push_type", GsonUtils.getGson().toJson(pushType))
                putExtras(extrasNotNull)
            }

            // 创建PendingIntent（使用FLAG_IMMUTABLE确保Android 12+兼容性）
            PendingIntent.getActivity(
                context, pushType.id * 100, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // FLAG_UPDATE_CURRENT makes a later push of the same type overwrite the extras of an
            // earlier matching PendingIntent.
            PendingIntent.getActivity(
                context, pushType.id * 100, Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // 是否显示全屏通知
        if (ploy?.isHang != 0 || ploy?.canHang() == true) {
            // Reached when ploy is null as well, since null != 0 is true; only a ploy with isHang
            // 0 and canHang() not true skips the full-screen intent.
            Logger.log(Log.ASSERT, "NotificationHelper setFullScreenIntent ${intentActivity?.name}", null, false)
            builder.setFullScreenIntent(pendingIntentFullScreen, true)
        }
        // 构建通知
        val notification = builder.build()
        // The extras travel with the notification so show and its callers can read the same data
        // that went into the intents.
        return Pair(extras, notification)
    }

    /**
     * 构建并显示通知
     * @param pushType 推送类型
     * @param ploy 推送策略实体
     * @param channelId 通道ID
     * @param isSystemDefine 是否系统默认通知
     */
    fun show(pushType: PushType, ploy: PloyEntity?, channelId: String, isSystemDefine: Boolean) {
        // Building runs on the caller's thread; everything touching the Activity stack,
        // preferences and posting runs on the main dispatcher below.
        val result = buildNotification(pushType, ploy, channelId, isSystemDefine)
        val extras = result.first
        val notification = result.second
        AppScopes.defaultScope.launch(Dispatchers.Main) {
            // The target class is queried again here rather than taken from buildNotification.
            val targetActivity = getTargetActivity()
            // 检查通知是否可用，不可用则不显示通知
            if (NotificationHelper.isNotificationActive(context).not()) return@launch

            // 如果通知未被禁用, 且有指定的目标页面, 则关闭该页面
            if (targetActivity != null) {
                // Any open instance of the target Activity is finished before the notification is
                // posted.
                ActivityStack.finishActivity(targetActivity)
            }

            // 增加未点击通知计数
            AppPreferences.pushShowNoClickCount += 1

            // Any runnable still queued on the main handler for this funName is removed first,
            // then this one runs synchronously, so the push time is recorded exactly once before
            // posting.
            val r = Runnable { PushControl.recordPushTime(pushType, ploy) }
            // 确保在显示通知前更新推送时间记录
            val mainHandler = PushControl.mainHandler
            // 取消之前可能已调度但尚未执行的针对同一 funName 的推送记录任务，防止重复执行
            PushControl.pendingRunnables[pushType.funName]?.let(mainHandler::removeCallbacks)
            r.run()
            // 获取NotificationManager系统服务
            if (PushIntents.notificationManager == null) {
                val notificationService = context.getSystemService(Context.NOTIFICATION_SERVICE)
                // The manager is looked up once and cached; cancel and notify then use the same id
                // pushType.id * 100, so a new push of a type replaces its predecessor.
                PushIntents.notificationManager = notificationService as NotificationManager
            }

            // 取消之前的类似通知
            PushIntents.notificationManager?.cancel(pushType.id * 100)

            // 发送新通知
            PushIntents.notificationManager?.notify(pushType.id * 100, notification)

            // 记录日志
            Logger.log(Log.ERROR, "触发推送了->${pushType.funName}", "StepNotifyPush", false)
            /**
             * 设置角标
             */
            try {
                // Brand is lowercased with the default locale; unlisted brands get no badge, the
                // count is always 1, and any exception here is swallowed so posting is unaffected.
                when ((Build.BRAND).toLowerCase()) {
                    "samsung" -> BadgeUtils.setSamsungBadge(context)
                    "huawei" -> BadgeUtils.setHuaweiBadge(context)
                    "xiaomi" -> BadgeUtils.setXiaomiBadge(context, notification)
                    "oppo" -> try {
                        val bundle = Bundle()
                        bundle.putInt("app_badge_count", 1)
                        // The OPPO provider call passes the count both as the string argument and
                        // inside the Bundle.
                        context.contentResolver.call(
                            Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount",
                            1.toString(), bundle
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "zte" -> {
                        // ZTE badging is only attempted when a launcher component name is found.
                        val shortcutIcon = BadgeUtils.getLauncherComponentName(context)
                        if (!TextUtils.isEmpty(shortcutIcon)) {
                            val extrazte = Bundle()
                            extrazte.putInt("app_badge_count", 1)
                            extrazte.putString("app_badge_component_name", shortcutIcon)
                            val numberuri =
                                Uri.parse("content://com.android.launcher3.cornermark.unreadbadge")
                            context.contentResolver.call(numberuri, "setAppUnreadCount", null, extrazte)
                        }
                    }

                    "vivo" -> BadgeUtils.setVivoBadge(context)
                    "lenovo" -> try {
                        // Lenovo receives an empty shortcut id list along with the count.
                        val bundle = Bundle()
                        val shortIcuts = ArrayList<String>()
                        bundle.putStringArrayList("app_shortcut_custom_id", shortIcuts)
                        bundle.putInt("app_badge_count", 1)
                        val uri = Uri.parse("content://com.android.badge/badge")
                        context.contentResolver.call(uri, "setAppBadgeCount", null, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    "honor" -> BadgeUtils.setHuaweiBadge(context)

                    "htc" -> BadgeUtils.setHtcBadge(context)
                }


            } catch (ignore: Exception) {
            }

            /**
             * 预加载广告 保证有广告预加载
             */
            if (ploy?.preLoadAd == 1) {
                // 检查 VIP
                if (UserCenter.isVipActive().not()) {
                    // A zero in memory is treated as not loaded, so the value is read from MMKV;
                    // MMKV returns 0 for a missing key, in which case this lookup repeats on later
                    // pushes.
                    if (AdControl.lastShowTime == 0L) {
                        var lastTime = 0L
                        try {
                            val kv: MMKV = MMKV.defaultMMKV()
                            lastTime = kv.decodeLong("preLoad_last_time")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        AdControl.lastShowTime = lastTime
                    }

                    // 距上次预加载超过一小时且应用不在前台
                    val timeInterval = System.currentTimeMillis() - AdControl.lastShowTime
                    // E.g. last preload at 10:00 and now 10:30 gives 1,800,000 ms, below
                    // 3,600,000, so nothing is preloaded; it also requires the app to be in the
                    // background.
                    val isRead = timeInterval >= 3600000L && !ActivityStack.isForeground()
                    // 时间判断(六点到23点之间)
                    val currentTimeMillis = System.currentTimeMillis()
                    val currentHour = DateUtils.getHourOfDayFromDate(Date(currentTimeMillis))
                    // The inclusive range 6..23 allows preloading from 06:00 up to 23:59.
                    val isWorkTime = currentHour in 6..23

                    if (isRead && isWorkTime) {
                        val preloadTask = AdPreloadTask
                        // SDK 初始化
                        val isInit = AdGlobalState.memoryCache != null || AdGlobalState.fileCache != null
                        if (isInit.not()) {
                            AdControl.initAdSdk(Ktx.app, object : AdEventListener { override fun onInitialized() { preloadTask.invoke() } })
                        } else {
                            preloadTask.invoke()
                        }
                    }
                }
            }
        }
    }
}
