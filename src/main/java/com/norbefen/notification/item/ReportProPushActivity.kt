/*
 * Shows a daily step progress card whose dismissal behaviour comes from a JSON config in the
 * launching intent. getViewBinding parses that config before inflating, so shouldDismissOnTap and
 * onBackPressed can read it afterwards. initView fills in the dates, today's steps and their
 * percentage of the stored target, and picks an image by progress level.
 */
package com.norbefen.notification.item

import android.view.View
import androidx.viewbinding.ViewBinding
import clock.Clock2
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.NotifyReportTodayNormalActBinding
import com.norbefen.network.entity.resp.PloyEntity
import app.util.date.DateUtils
import app.ext.ViewClickBinder
import app.prefs.AppPreferences
import app.push.BasePushActivity
import app.step.StepCountControl
import app.step.StepMetrics

class ReportProPushActivity : BasePushActivity() {
    lateinit var mViewBind: NotifyReportTodayNormalActBinding
    lateinit var ployEntity: PloyEntity

    override fun getBackgroundColor(): Int? {
        return R.color.transparent
    }

    override fun getBackgroundDrawable(): Int? {
        return null
    }

    override fun getViewBinding(): ViewBinding {
        val content = intent.getStringExtra("key_push_config")
        ployEntity = GsonUtils.getGson().fromJson(content, PloyEntity::class.java)
        mViewBind = NotifyReportTodayNormalActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun shouldDismissOnTap(): Boolean {
        return ployEntity.closePopWindow == 1
    }

    override fun onBackPressed() {
        // A maskReturnKey of 1 makes back presses do nothing here.
        if (ployEntity.maskReturnKey != 1) {
            super.onBackPressed()
        }
    }


    override fun initView() {
        // 可以在这里执行UI相关的初始化操作
        mViewBind.tvDateToday.text =
            DateUtils.formatTimestamp(Clock2.timeMillis(), "yyyy/MM/dd EEEE")
        mViewBind.tvDate.text = DateUtils.formatTimestamp(Clock2.timeMillis(), "yyyy-MM-dd")

        mViewBind.tvViewClose.run {
            visibility = View.VISIBLE
            ViewClickBinder.bind(this) { fadeInRootView() }
        }

        ViewClickBinder.bind(mViewBind.tvViewDesc) { navigateNext(false) }
        ViewClickBinder.bind(mViewBind.ivSet) { navigateNext(true) }

        // The !! throws if the step counter has no instance yet, so this card needs it to exist
        // before it opens.
        val stepCountControl = StepCountControl.instance!!
        val todaySteps = stepCountControl.todaySteps
        mViewBind.tvStep.text = todaySteps.toString()

        val proStep = AppPreferences.targetSteps
        // Float division, then scaled to a percent, truncated and capped at 100: 4500 of 6000
        // gives 75, while 9000 of 6000 gives 150 and shows 100.
        val percent =
            ((todaySteps.toFloat() / proStep) * 100).toInt()
                .coerceAtMost(100)
        mViewBind.proStep.progress = percent
        mViewBind.tvPro.text =
            Ktx.getInstance().getString(R.string.App_Guide_6) + " $percent%"

        // Maps the level's ordinal to one of four images, and any ordinal past 3 throws.
        val emoji = when (StepMetrics.getProgressLevel(todaySteps, proStep).ordinal) {
            0 -> R.drawable.step_count_img_351
            1 -> R.drawable.step_count_img_352
            2 -> R.drawable.step_count_img_353
            3 -> R.drawable.step_count_img_350
            else -> throw NoWhenBranchMatchedException()
        }
        mViewBind.viewEmoji.setImageResource(emoji)
    }

    override fun onContentReady() {

    }
}
