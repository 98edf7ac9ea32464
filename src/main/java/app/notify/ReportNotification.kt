/*
 * Builds a step report notification for one day's StepViewModel.DetailsPageData. Each layout
 * factory inflates a report layout, and bindReportViews fills it with the step total, the percent
 * of target, the date, a capped progress bar and a level emoji. Extras carry the PloyEntity as
 * Gson JSON plus the report date, and the tap target depends on a preference flag.
 */
package app.notify

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.notification.item.ReportPushActivity
import com.norbefen.ui.viewmodel.StepViewModel
import kotlin.math.min
import app.prefs.AppPreferences
import notification.push.BaseNotificationBuilder
import app.step.StepMetrics.ProgressLevel
import app.step.StepMetrics

/**
 * Describe:健康状态推送报告
 *
 */
class ReportNotification(override val context: Application,
                         val ployEntity: PloyEntity,
                         val step:StepViewModel.DetailsPageData) : BaseNotificationBuilder(context) {

    override fun createBigRemoteViews(): RemoteViews {
        // The big and default variants inflate the same notify_report_normal layout.
        val views = RemoteViews(context.packageName, R.layout.notify_report_normal)
        bindReportViews(views)
        return views
    }

    override fun createCompatRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_small)
        bindReportViews(views)
        return views
    }

    override fun getTargetActivity(): Class<out Activity>? {
        // ReportPushActivity is named only while AppPreferences.isShowReportActRemind is true;
        // otherwise null is returned.
        return if (AppPreferences.isShowReportActRemind) ReportPushActivity::class.java else null
    }

    override fun createExtras(): Bundle {
        val extras = Bundle()
        extras.putString("key_push_config", GsonUtils.getGson().toJson(ployEntity))
        extras.putString("key_push_content", step.date)
        return extras
    }

    override fun createHeadsUpRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_head)
        bindReportViews(views)
        return views
    }

    override fun createDefaultRemoteViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_report_normal)
        bindReportViews(views)
        return views
    }

    fun bindReportViews(
        views: RemoteViews
    ) {
        views.setTextViewText(R.id.tv_step, step.totalStep.toString())
        // This is float division, so 4500 of 6000 steps gives 0.75, shown as 75%. A target of 0
        // gives Infinity, or NaN when the steps are also 0, and toInt turns those into
        // Int.MAX_VALUE or 0.
        val pro = (step.totalStep.toFloat() / step.targetStep)
        views.setTextViewText(
            R.id.tv_pro, "${Ktx.app.getString(R.string.App_Guide_6)} ${(pro*100).toInt()}%"
        )
        views.setTextViewText(
            R.id.tv_date,
            step.date
        )

        // The text percentage is not capped, but the bar is: 9000 of 6000 steps shows 150% with
        // the bar at 100 of 100.
        views.setProgressBar(
            R.id.pro_step, 100,
            min((pro*100).toInt(), 100), false
        )

        // The emoji level takes its target from step.targetStep, as does the percentage above.
        when (
            StepMetrics.getProgressLevel(
                step.totalStep,
                step.targetStep
            )
        ) {
            // Each ProgressLevel maps to one emoji drawable. Because this when is used as an
            // expression over the enum, adding a level needs a branch here.
            ProgressLevel.Low -> R.drawable.step_count_img_351
            ProgressLevel.Mid -> R.drawable.step_count_img_352
            ProgressLevel.High -> R.drawable.step_count_img_353
            ProgressLevel.Finish -> R.drawable.step_count_img_350
        }.apply {
            views.setImageViewResource(R.id.view_emoji, this)
        }
    }
}
