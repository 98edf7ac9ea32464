/*
 * Supplies the version update notification's layouts with nothing bound, and carries the whole
 * CheckVersionInfo as Gson JSON in its extras. No target activity is named, and every variant is a
 * fresh RemoteViews from this app's package.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.model.CheckVersionInfo
import notification.push.BaseNotificationBuilder

/**
 * Describe: 版本升级
 *
 */
class VersionUpdateNotification(override val context: Context,
    val verInfo: CheckVersionInfo) : BaseNotificationBuilder(context) {

    /**
     * Only the big variant uses the _31 layout.
     */
    override fun createBigRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_normal_31)
    }

    override fun createCompatRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        val extras = Bundle()
        // The whole version info object goes into key_push_content as Gson JSON, unlike the other
        // pushes, which put an id or a date there.
        extras.putString("key_push_content", GsonUtils.getGson().toJson(verInfo))
        return extras
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_head)
    }

    /**
     * The default variant reuses the same _64 layout as the compat variant, while the heads-up
     * variant has a layout of its own.
     */
    override fun createDefaultRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_ver_update_64)
    }

}
