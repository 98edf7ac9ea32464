/*
 * Supplies the water reminder notification as four fixed layouts with no data bound, an empty
 * extras bundle and no target activity. Its text and images come only from those layouts.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.pedometer.R
import notification.push.BaseNotificationBuilder

/**
 * Describe:饮水推送
 *
 */
class WaterNotification(override val context: Application) : BaseNotificationBuilder(context) {

    /**
     * Each factory inflates a new RemoteViews from this app's package. The big, compat, heads-up
     * and default variants each use a distinct water layout.
     */
    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal_31)
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_64)
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_head)
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal)
    }

}
