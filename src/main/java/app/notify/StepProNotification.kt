/*
 * Builds a step encouragement notification for a given step count. Every layout factory runs
 * bindStepProViews, which turns the count into a capped percentage of AppPreferences.targetSteps
 * and picks the description text and icon from it. Extras are empty and no target activity is
 * named.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.pedometer.R
import kotlin.math.min
import app.prefs.AppPreferences
import notification.push.BaseNotificationBuilder

/**
 * Describe:步数推送促活
 *
 */
class StepProNotification(override val context: Application,
                          val stepCount:Int) : BaseNotificationBuilder(context) {

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_step_pro_normal)
        bindStepProViews(views)
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_step_pro_64)
        bindStepProViews(views)
        return views
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_step_pro_head)
        bindStepProViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_step_pro_normal)
        bindStepProViews(views)
        return views
    }

    fun bindStepProViews(
        views: RemoteViews
    ) {
        // The value is capped before use, so both the text branch and the bar see at most 100. For
        // example, 4000 of 8000 gives 50, while 9000 of 8000 gives 112 and becomes 100.
        val progress = min(100, (stepCount.toFloat() / AppPreferences.targetSteps * 100).toInt())
        // The count is appended directly after the App_Step_Push1 string.
        views.setTextViewText(R.id.tv_step, context.getString(R.string.App_Step_Push1) + stepCount)
        // Below 100, the percentage is formatted into App_Step_Push2; at 100, the completion
        // string is shown instead.
        if (progress < 100) {
            views.setTextViewText(
                R.id.tv_pro_desc, context.getString(
                    R.string.App_Step_Push2,
                    "${progress}%"
                )
            )
        } else {
            views.setTextViewText(
                R.id.tv_pro_desc, context.getString(
                    R.string.step_count_Water_Complete
                )
            )
        }
        views.setProgressBar(
            R.id.pro_view, 100,
            progress, false
        )
        // Only 50 to 99 picks step_count_img_1121; below 50, and at 100, step_count_img_695 is
        // used.
        views.setImageViewResource(R.id.iv_icon,
            if (progress in 50..99) R.drawable.step_count_img_1121 else R.drawable.step_count_img_695)

    }
}
