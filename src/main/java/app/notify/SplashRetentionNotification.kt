/*
 * Supplies the splash retention notification's four layouts as plain inflations with nothing
 * bound, so all content must come from the layout files. Extras are empty and no target activity
 * is named.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.pedometer.R
import notification.push.BaseNotificationBuilder

/**
 * Describe: 启动页
 *
 */
class SplashRetentionNotification(override val context: Context) : BaseNotificationBuilder(context) {

    /**
     * Only this variant uses the _31 layout; the compat variant uses notify_splash_retention_64.
     */
    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_splash_retention_normal_31)
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_splash_retention_64)
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    /**
     * The heads-up variant has a layout of its own.
     */
    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_splash_retention_head)
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_splash_retention_normal)
    }
}
