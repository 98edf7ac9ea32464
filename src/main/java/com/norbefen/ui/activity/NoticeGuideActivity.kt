/*
 * Shows a full-screen prompt asking the user to enable notifications, with an animated step-count
 * demo, then hands off to SplashSecondActivity. The allow and open buttons both run the
 * notification request, whose result sets pendingNotificationCheck. onResume then logs whether the
 * user allowed or rejected. Whenever notifications are active, onResume also starts
 * StepCountService in foreground mode, records the choice and navigates on. The skip button
 * navigates without that work, and navigateToSplash finishes this screen, so no exit path leaves
 * it on the back stack.
 */
package com.norbefen.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import app.analytics.EventReporter
import app.ext.ViewClickBinder
import app.prefs.AppPreferences
import app.prefs.PermissionReportHelper
import app.util.date.DateUtils
import app.util.date.ViewUtils2 as ViewUtils
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityNoticeGuideBinding
import com.norbefen.step.service.StepCountService
import com.norbefen.ui.base.BaseActivity
import com.tencent.mmkv.MMKV
import notification.push.NotificationHelper

class NoticeGuideActivity : BaseActivity<BaseViewModel>() {

    private lateinit var mViewBind: ActivityNoticeGuideBinding

    /**
     * Set only from the permission request's return value; onResume clears it on first use, so the
     * allow/reject event is logged once, for the resume that follows a request.
     */
    private var pendingNotificationCheck = false

    override fun onResume() {
        super.onResume()
        if (pendingNotificationCheck) {
            pendingNotificationCheck = false
            val isEnabled = NotificationHelper.isNotificationActive(this)
            if (isEnabled) {
                EventReporter.logSimpleEvent("FullScreenAllowNotice_Allow")
            } else {
                EventReporter.logSimpleEvent("FullScreenAllowNotice_Reject")
            }
        }
        // This check runs on every resume, including the first one after creation, so if
        // notifications are already active the screen moves straight on; while they stay off the
        // user remains here.
        val isEnabled = NotificationHelper.isNotificationActive(this)
        if (isEnabled) {
            val context: Context? = Ktx.app
            if (context != null) {
                // A failure to start the service is swallowed, so the preference write, reporting
                // and navigation below still run.
                try {
                    val serviceIntent = Intent(context, StepCountService::class.java)
                    serviceIntent.putExtra("key_action", StepCountService.Companion.ForegroundAction.START_FOREGROUND)
                    context.startService(serviceIntent)
                } catch (e: Exception) {
                }
            }
            AppPreferences.setFirstOpenNotice(NotificationHelper.isNotificationActive(this))
            PermissionReportHelper.reportPermissionChange("NoticeAllow", true)
            EventReporter.logEvent("AllowNotice_Opened", Pair("From", "FullScreen"))

            navigateToSplash()
        }
    }

    override fun isStandardActivity(): Boolean = false

    override fun createContentView(): View {
        mViewBind = ActivityNoticeGuideBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    fun navigateToSplash() {
        val intent = Intent()
        intent.setClass(this, SplashSecondActivity::class.java)
        // Carries over every extra this screen was launched with, then adds From_Notice so the
        // next screen can tell the user came through here; finish then removes this screen from
        // the back stack.
        intent.putExtras(getIntent())
        intent.putExtra("From_Notice", true)
        startActivity(intent)
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clears the new-user-guide flag in both AppPreferences and MMKV; an MMKV failure is only
        // printed and does not stop the rest of the setup.
        AppPreferences.newUserGuide = false
        try {
            val mmkv = MMKV.defaultMMKV()
            mmkv.encode("key_enter_new_user_guide_notify", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventReporter.logSimpleEvent("FullScreenAllowNotice_Show")
        mViewBind.run {
            ViewUtils.expandTouchArea(ivSkip, 16)
            // The masked uiMode bits decide isNightMode, and its negation is passed as the second
            // argument of applyStatusBarPadding.
            val isNightMode = (resources.configuration.uiMode and 0x30) == 32
            applyStatusBarPadding(null, !isNightMode)

            tvTitle2.text = getString(R.string.App_Step_Permission19, getString(R.string.walk_app_name))
            tvNoticeDesc.text = Html.fromHtml(
                getString(
                    R.string.AllowNotice_Content1,
                    "<strong><font color='${resources.getColor(R.color.t1)}'> ${getString(R.string.walk_app_name)} </font></strong>"
                )
            )

            ViewClickBinder.bind(tvNoticeAllow) {
                EventReporter.logSimpleEvent("FullScreenAllowNotice_Continue_Click")
                val permissionResult = NotificationHelper.requestNotificationPermission(
                    this@NoticeGuideActivity,
                    FullScreenNoticeListener
                )
                // The returned Boolean decides whether the next onResume logs the allow or reject
                // outcome.
                pendingNotificationCheck = permissionResult
            }

            ViewClickBinder.bind(tvOpen) {
                // Delegates to the allow button, so both views share one logging and permission
                // path.
                mViewBind.tvNoticeAllow.performClick()
            }

            ViewClickBinder.bind(ivSkip) {
                EventReporter.logSimpleEvent("FullScreenAllowNotice_Skip_Click")
                navigateToSplash()
            }
            // animate the progress bar
            var currentProgress = 0
            val stepValue = 160
            val targetStepValue = 7806
            // Each run computes the percentage from the count before adding stepValue, so the bar
            // trails the shown count by one step. For example, at currentProgress 3200 the
            // percentage is 3200/7806*100 = 40.99, truncated to 40, and the count then becomes
            // 3360. The runnable reschedules itself every 10 ms until the percentage exceeds 100,
            // and it stops early once the activity is finishing or destroyed.
            val progressRunnable = object : Runnable {
                override fun run() {
                    if (isDestroyed || isFinishing) return
                    val progress =
                        ((currentProgress.toFloat() / targetStepValue.toFloat()) * 100).toInt()
                    if (progress <= 100) {
                        currentProgress += stepValue
                        proStep.progress = (progress)
                        tvStep.text = currentProgress.toString()
                        tvPro.text =
                            getString(R.string.App_Guide_6) + " " + kotlin.math.min(progress, 100) + "%"
                        proStep.postDelayed(this, 10)
                    }
                }
            }

            val formattedDate = DateUtils.formatDateByPattern(System.currentTimeMillis(), "yyyy-MM-dd")
            tvDate.text = formattedDate
            // Posting to the bar's handler runs the first frame on the main thread after the date
            // text is set; later frames are chained by the runnable itself.
            proStep.post(progressRunnable)
        }
    }
}
