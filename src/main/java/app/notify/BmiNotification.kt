/*
 * Shows a BMI value in four notification layouts. Each create method inflates its own layout and
 * runs the same binder, so all variants show the same text. The extras are empty and no target
 * activity is given.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews

import com.healthapplines.android.pedometer.R

import notification.push.BaseNotificationBuilder

class BmiNotification(
    context: Application,
    private val bmi: Float
) : BaseNotificationBuilder(context) {

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_small)
        bindBmiViews(views)
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_normal_31)
        bindBmiViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_normal)
        bindBmiViews(views)
        return views
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_bmi_head)
        bindBmiViews(views)
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    /**
     * Only the title is bound. The bmi is formatted into the R.string.App_BMI_Push2 template.
     */
    private fun bindBmiViews(views: RemoteViews) {
        // A bmi of zero or below skips the binding, so the layout keeps its default title.
        if (bmi > 0) {
            views.setTextViewText(R.id.tv_title,
                context.getString(R.string.App_BMI_Push2,bmi.toString()))
        }
    }
}
