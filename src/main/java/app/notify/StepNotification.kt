/*
 * Supplies the step reminder notification as four fixed layouts with no data bound, an empty
 * extras bundle and no target activity. Changing its text means changing the layouts or the
 * strings they reference.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.pedometer.R
import notification.push.BaseNotificationBuilder

/**
 * Describe: 步数提醒
 *
 */
class StepNotification(override val context: Application) : BaseNotificationBuilder(context) {

    /**
     * Each factory returns a fresh RemoteViews for its layout, and the four variants use four
     * distinct layouts.
     */
    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal_31)
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_64)
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_head)
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_step_normal)
    }

}
