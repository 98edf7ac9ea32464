/*
 * Builds today's step report notification from a step count passed in. Like the dated report, it
 * fills a percent text, a capped progress bar and a level emoji. Here the target comes from
 * AppPreferences.targetSteps, and the date is today's, formatted as yyyy-MM-dd from Clock. Extras
 * carry the PloyEntity as Gson JSON plus today's date, and the tap target depends on its own
 * preference flag.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import clock.Clock2 as Clock
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.notification.item.ReportProPushActivity
import app.util.date.DateUtils
import kotlin.math.min
import app.prefs.AppPreferences
import notification.push.BaseNotificationBuilder
import app.step.StepMetrics.ProgressLevel
import app.step.StepMetrics

/**
 * Describe:每日健康状态推送报告
 *
 */
class ReportTodayNotification(override val context: Application,
                              val ployEntity: PloyEntity,
                              val stepCount:Int) : BaseNotificationBuilder(context) {

    override fun createBigRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_today_normal)
        bindReportTodayViews(views)
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_today_small)
        bindReportTodayViews(views)
        return views
    }

    override fun getTargetActivity(): Class<out Activity>? {
        // ReportProPushActivity is named only while AppPreferences.isShowReportProActRemind is
        // true; otherwise null is returned.
        return if (AppPreferences.isShowReportProActRemind) ReportProPushActivity::class.java else null
    }

    override fun createExtras(): Bundle {
        val extras = Bundle()
        extras.putString("key_push_config", GsonUtils.getGson().toJson(ployEntity))
        // The clock is read here and read again while binding, so the date in the extras and the
        // date shown come from separate reads.
        extras.putString("key_push_content", DateUtils.formatMillisByPattern(Clock.currentTimeMillis(),"yyyy-MM-dd"))
        return extras
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_today_head)
        bindReportTodayViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_today_normal)
        bindReportTodayViews(views)
        return views
    }

    fun bindReportTodayViews(
        views: RemoteViews
    ) {
        views.setTextViewText(R.id.tv_step, stepCount.toString())
        // The preference is read at each bind. With 3000 steps and a target of 8000, pro is 0.375
        // and the text shows 37%. A target of 0 yields Infinity or NaN before toInt.
        val pro = (stepCount.toFloat() / AppPreferences.targetSteps)
        views.setTextViewText(
            R.id.tv_pro, "${Ktx.app.getString(R.string.App_Guide_6)} ${(pro*100).toInt()}%"
        )
        views.setTextViewText(
            R.id.tv_date,
            DateUtils.formatMillisByPattern(Clock.currentTimeMillis(), "yyyy-MM-dd")
        )

        // Only the bar is capped at 100; the text can exceed 100%.
        views.setProgressBar(
            R.id.pro_step, 100,
            min((pro*100).toInt(), 100), false
        )

        // getProgressLevel receives the same preference target as the percentage, and each level
        // picks one emoji drawable.
        when (
            StepMetrics.getProgressLevel(
                stepCount,
                AppPreferences.targetSteps
            )
        ) {
            ProgressLevel.Low -> R.drawable.step_count_img_351
            ProgressLevel.Mid -> R.drawable.step_count_img_352
            ProgressLevel.High -> R.drawable.step_count_img_353
            ProgressLevel.Finish -> R.drawable.step_count_img_350
        }.apply {
            views.setImageViewResource(R.id.view_emoji, this)
        }
    }
}
