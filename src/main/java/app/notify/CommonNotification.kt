/*
 * Fills four notification layouts with a caller-chosen icon, message and button label. All of them
 * share one binder, so every variant shows the same three values. The extras are empty and no
 * target activity is returned.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews

import com.healthapplines.android.pedometer.R

import notification.push.BaseNotificationBuilder

class CommonNotification(
    context: Application,
    private val iconRes: Int,
    private val content: String,
    private val buttonTextRes: Int
) : BaseNotificationBuilder(context) {

    /**
     * The compact variant uses the 64 layout rather than a small one.
     */
    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_common_64)
        bindCommonViews(views)
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_common_normal_31)
        bindCommonViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_common_normal)
        bindCommonViews(views)
        return views
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_common_head)
        bindCommonViews(views)
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    private fun bindCommonViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_content, content)
        // buttonTextRes is a string resource id that is looked up when each layout is bound, while
        // content is already a plain string.
        views.setTextViewText(R.id.tv_btn, context.getString(buttonTextRes))
        // iconRes is set as a drawable resource on the icon view.
        views.setImageViewResource(R.id.iv_icon, iconRes)
    }
}
