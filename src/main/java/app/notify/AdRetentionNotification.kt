/*
 * Builds the ad-retention notification as overrides of BaseNotificationBuilder. Each of the four
 * layout factories inflates its own layout and passes it through bindAdRetentionViews, so every
 * variant shows the same text. It names no target activity and sends an empty extras bundle.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.pedometer.R
import notification.push.BaseNotificationBuilder

/**
 * Describe: app广告通知栏
 *
 */
class AdRetentionNotification(override val context: Context) : BaseNotificationBuilder(context) {

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_ad_retention_normal_31)
        bindAdRetentionViews(views)
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_ad_retention_64)
        bindAdRetentionViews(views)
        return views
    }

    /**
     * No activity class is supplied for this push.
     */
    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_ad_retention_head)
        bindAdRetentionViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_ad_retention_normal)
        bindAdRetentionViews(views)
        return views
    }

    /**
     * Sets tv_type_name to the App_Retention_Push3 string, with the app name string as its format
     * argument. Each layout passed in needs a view with that id.
     */
    fun bindAdRetentionViews(
        views: RemoteViews
    ) {
        views.setTextViewText(R.id.tv_type_name, context.getString(R.string.App_Retention_Push3,context.getString(R.string.walk_app_name)))
    }
}
