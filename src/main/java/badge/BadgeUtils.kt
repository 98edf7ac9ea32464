/*
 * Sets the launcher app-icon badge through each launcher's own channel. These channels are
 * broadcasts that carry the package and launcher class, a call to a content provider, or
 * reflection on the notification being built. getLauncherComponentName supplies the class name
 * that the broadcasts and the provider call carry. Nothing here reports whether a launcher applied
 * the badge.
 */
package badge

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Launcher badges for brands that need their own call. Each sets a count of 1, like the inline
 * brands in BaseNotificationBuilder.
 */
object BadgeUtils {

    /**
     * Takes the class of the package's launch intent, which is the launcher activity. A package
     * with no launcher entry gives null, and that null is passed unchanged into the extras below.
     */
    fun getLauncherComponentName(context: Context): String? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className

    fun setSamsungBadge(context: Context) {
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", 1)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", getLauncherComponentName(context))
        // sendBroadcast returns once the intent is sent; it gives no sign of whether any receiver
        // handled it.
        context.sendBroadcast(intent)
    }

    fun setHuaweiBadge(context: Context) {
        val bundle = Bundle()
        bundle.putString("package", context.packageName)
        bundle.putString("class", getLauncherComponentName(context))
        bundle.putInt("badgenumber", 1)
        // ContentResolver.call throws IllegalArgumentException when no provider answers this URI,
        // and that exception reaches the caller.
        context.contentResolver.call(
            Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle
        )
    }

    fun setXiaomiBadge(context: Context, notification: Notification) {
        // Reads the declared extraNotification field and calls its setMessageCount(int) by
        // reflection. If the Notification class has no such field, NoSuchFieldException propagates
        // to the caller.
        val extraNotification = notification.javaClass.getDeclaredField("extraNotification").get(notification)
        extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
            .invoke(extraNotification, 1)
    }

    fun setVivoBadge(context: Context) {
        val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
        intent.putExtra("packageName", context.packageName)
        intent.putExtra("className", getLauncherComponentName(context))
        intent.putExtra("notificationNum", 1)
        context.sendBroadcast(intent)
    }

    fun setHtcBadge(context: Context) {
        // This broadcast carries only the package name and the count, not the launcher class.
        val intent = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
        intent.putExtra("packagename", context.packageName)
        intent.putExtra("count", 1)
        context.sendBroadcast(intent)
    }
}
