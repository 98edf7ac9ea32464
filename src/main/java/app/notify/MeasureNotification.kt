/*
 * Shows a heart-measure reminder with a fixed title, a fixed icon and a time formatted as HH:mm.
 * The big and default layouts also get a "later" button that sends a cancel action to
 * StepCountService, and hideLater can hide it. The compact and heads-up layouts have no such
 * button. The extras are empty and no target activity is given.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.healthapplines.android.pedometer.R
import com.norbefen.step.service.StepCountService

import app.util.date.DateUtils

import notification.push.BaseNotificationBuilder

class MeasureNotification(
    context: Application,
    private val time: Long,
    private val hideLater: Boolean
) : BaseNotificationBuilder(context) {

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_small)
        bindMeasureViews(views)
        return views
    }

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_normal_31)
        bindMeasureViews(views)
        bindLaterButton(views)
        // Hiding only changes visibility, so the click intent is still attached to the hidden
        // view.
        views.setViewVisibility(R.id.tv_later, if (hideLater) View.GONE else View.VISIBLE)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName,
            R.layout.notify_measure_normal)
        bindMeasureViews(views)
        bindLaterButton(views)
        views.setViewVisibility(R.id.tv_later, if (hideLater) View.GONE else View.VISIBLE)
        return views
    }

    /**
     * The heads-up variant gets no later button binding.
     */
    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_head)
        bindMeasureViews(views)
        return views
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    private fun bindLaterButton(views: RemoteViews) {
        // The request code is the epoch time in seconds, which fits in an Int. For example,
        // 1,700,000,000,123 ms gives 1,700,000,000. Two builds in the same second get the same
        // code.
        val requestCode = (System.currentTimeMillis()/1000).toInt()
        val intent = Intent(context, StepCountService::class.java).apply {
            // StepCountService reads key_action to tell which foreground action was tapped, here
            // CANCEL_RATE.
            putExtra("key_action", StepCountService.Companion.ForegroundAction.CANCEL_RATE)
        }
        // On Android 12 and later a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is used there. Older versions use FLAG_UPDATE_CURRENT instead.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        views.setOnClickPendingIntent(
            R.id.tv_later,
            PendingIntent.getService(context, requestCode, intent, flags)
        )
    }

    private fun bindMeasureViews(views: RemoteViews) {
        views.setTextViewText(R.id.tv_title,
            context.getString(R.string.App_HeartMeasure))
        views.setImageViewResource(R.id.iv_icon,
            R.drawable.step_count_img_923)
        // The local val hides the time field, so this.time is needed to read the field. "HH:mm" is
        // a 24-hour clock, so 2:05 pm shows as 14:05.
        val time = DateUtils.formatMillis(this.time, "HH:mm")
        views.setTextViewText(R.id.tv_time, time)
    }
}
