/*
 * Builds the ongoing step-count notification. Every layout factory binds today's steps, calories
 * and a progress value, all read from StepCountControl at bind time, so each rebuild shows the
 * current count. The big, compat and default variants share one layout, and the heads-up variant
 * uses a separate one. There are no extras and no target activity.
 */
package app.notify

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.healthapplines.android.pedometer.R
import app.ext.roundHalfUp
import kotlin.math.min
import app.prefs.AppPreferences
import notification.push.BaseNotificationBuilder
import app.step.StepCountControl
import app.step.StepMetrics

/**
 * Describe:常驻计步通知栏
 *
 */
class ResidentNotification(override val context: Context) : BaseNotificationBuilder(context) {

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.resident_notify_step)
        bindResidentViews(views)
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.resident_notify_step)
        bindResidentViews(views)
        return views
    }

    override fun getTargetActivity(): Class<out Activity>? {
        return null
    }

    override fun createExtras(): Bundle {
        return Bundle()
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.resident_notify_step_48)
        bindResidentViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.resident_notify_step)
        bindResidentViews(views)
        return views
    }

    /**
     * StepCountControl.instance must be set before binding, or the !! throws NullPointerException.
     * getTodaySteps is called once per value rather than cached.
     */
    fun bindResidentViews(
        views: RemoteViews
    ) {
        //步数
        views.setTextViewText(R.id.tv_step, StepCountControl.instance!!.getTodaySteps().toString())
        //卡路里
        views.setTextViewText(R.id.tv_kcal, StepMetrics.getCalories(StepCountControl.instance!!.getTodaySteps()).roundHalfUp(1).toString())
        // 计算进度
        val progress = min(StepCountControl.instance!!.getTodaySteps().toFloat() /
                AppPreferences.targetSteps * 100, 100f).toInt()
        // Progress is steps over target, times 100, capped at 100 and then truncated: 3000 of 8000
        // gives 37.5, shown as 37. The calorie bar reuses the same step progress.
        views.setProgressBar(
            R.id.pro_step, 100, progress, false
        )
        views.setProgressBar(
            R.id.pro_kcal, 100, progress, false
        )
    }
}
