/*
 * Handles notification permission and channels: it checks whether notifications can be shown,
 * creates channels on Android O and later, and either asks for POST_NOTIFICATIONS or opens the
 * app's notification settings. requestNotificationPermission calls isNotificationActive first and
 * stops early when notifications already work. Channel creation and the denial path both write
 * flags to MMKV, one marking that a channel was registered and one recording that the user chose
 * not to be asked again.
 */
package notification.push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import app.prefs.PermissionReportHelper
import com.tencent.mmkv.MMKV
import android.util.Log
import logging.Logger
import permission.PermissionCallback
import permission.PermissionChecker
import app.util.date.MmkvHolder

object NotificationHelper {

    /** Foreground notification of the motion tracking service; clear of ServiceId and pushType.id * 100. */
    const val MOTION_PUSH_NOTIFY_ID = 2

    /**
     * 判断通知有没有权限
     */
    @JvmStatic
    fun isNotificationActive(context: Context): Boolean {
        val compat = NotificationManagerCompat.from(context)
        return if (compat.areNotificationsEnabled()) {
            // With no channels, all() on an empty list is true, so app-level enablement alone
            // counts; otherwise at least one channel must have importance above NONE.
            if (compat.notificationChannels.isEmpty()) {
                compat.notificationChannels.all { it.importance != NotificationManager.IMPORTANCE_NONE }
            } else {
                compat.notificationChannels.filter { it.importance != NotificationManager.IMPORTANCE_NONE }.isNotEmpty()
            }
        } else false
    }

    /**
     * 创建通道
     * @param context 上下文
     * @param channelId 通道id
     * @param channelName 通道名称
     * @param channelImportance 通道优先级
     * @param sound 为true时关闭声音
     * @param showBubble 是否震动
     * @param showLights 是否闪烁
     * @param showBadge 是否显示角标
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        channelImportance: Int,
        sound: Boolean,
        showBubble: Boolean,
        showLights: Boolean,
        showBadge: Boolean
    ): NotificationChannel {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notificationChannel: NotificationChannel?
        try {
            // A failure while reading the existing channel is treated as no channel, so a new one
            // is built.
            notificationChannel = notificationManager.getNotificationChannel(channelId)
        } catch (e: Exception) {
            notificationChannel = null
        }
        // An existing channel is returned unchanged; the name, importance and flags passed now
        // apply only on first creation.
        if (notificationChannel == null) {
            notificationChannel = NotificationChannel(channelId, channelName, channelImportance)
            if (sound) {
                notificationChannel.setSound(null, null)
            }

            notificationChannel.enableVibration(showBubble)
            notificationChannel.enableLights(showLights)
            notificationChannel.setShowBadge(showBadge)

            //创建是否成功即为 是否进入到系统本地
            try {
                val mmkv: MMKV = MMKV.defaultMMKV()
                // The flag is written before createNotificationChannel runs, so it is set even if
                // that call then fails.
                mmkv.encode("key_is_register_channel", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }
        return notificationChannel
    }

    @JvmStatic
    fun createChannelSimple(
        context: Context,
        channelId: String,
        channelName: String,
        channelImportance: Int,
        sound: Boolean,
        showLights: Boolean
    ) {
        // Vibration and badge are always off for channels made here.
        createNotificationChannel(context, channelId, channelName, channelImportance,
            sound, false, showLights, false)
    }

    @JvmStatic
    fun requestNotificationPermission(context: Context, callback: ((isSuccess: Boolean) -> Unit)?): Boolean {
        if (isNotificationActive(context)) {
            // Returns false both when notifications are already on and when the runtime dialog is
            // shown; it returns true only when the settings screen was opened.
            return false
        }
        // The runtime dialog is used on Android 13 and later unless an earlier denial stored the
        // never-ask flag; in every other case, including older versions, the user is sent to
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !MmkvHolder.getBoolean("goToNotificationSetting_never", false)
        ) {
            val checker = PermissionChecker(context).apply { addPermission(Manifest.permission.POST_NOTIFICATIONS) }
            checker.request(object : PermissionCallback {
                override fun onGranted(allGranted: Boolean) {
                    PermissionReportHelper.reportPermissionChange("NoticeAllow", true)
                    callback?.invoke(true)
                }

                override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {
                    try {
                        // Each denial overwrites the flag with the latest doNotAskAgain value, so
                        // it stays true only after a permanent denial.
                        val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        mmkv.encode("goToNotificationSetting_never", doNotAskAgain)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    PermissionReportHelper.reportPermissionChange("NoticeAllow", false)
                    callback?.invoke(false)
                }
            })
            return false
        } else {
            val intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            Logger.log(Log.ASSERT, "==goToNotificationSetting==", null, false)
            context.startActivity(intent)
        }
        return true
    }
}
