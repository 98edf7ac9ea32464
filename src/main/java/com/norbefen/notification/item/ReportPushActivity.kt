/*
 * Shows a daily step report as a popup opened from a push. getViewBinding parses the push config
 * from the intent before inflating the layout, and shouldDismissOnTap and onBackPressed then read
 * that config. initView wires the buttons, then loads step details in a coroutine for the date
 * carried by the push, or for 24 hours ago. On the main thread it runs a count-up animation, picks
 * an emoji by progress level, and fills the day and hour step views.
 */
package com.norbefen.notification.item

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewbinding.ViewBinding
import app.ui.widget.AnimatorEndCallbackListener
import app.ui.widget.LockDayStepsAnimatorListener
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.NotifyReportNormalActBinding
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.ui.viewmodel.StepViewModel
import app.util.date.DateUtils
import app.ext.AppScopes
import app.ext.bind
import app.push.BasePushActivity
import app.step.StepMetrics
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ReportPushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyReportNormalActBinding

    lateinit var ployEntity: PloyEntity

    override fun getBackgroundColor(): Int {
        return R.color.transparent
    }

    override fun getBackgroundDrawable(): Int? = null

    override fun getViewBinding(): ViewBinding {
        // ployEntity is set only here, from the JSON in the "key_push_config" extra, so
        // shouldDismissOnTap and onBackPressed rely on this having run first.
        ployEntity =
            GsonUtils.getGson().fromJson(intent.getStringExtra("key_push_config"), PloyEntity::class.java)
        mViewBind = NotifyReportNormalActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun shouldDismissOnTap(): Boolean {
        // Tap dismissal is on only when closePopWindow is exactly 1; any other value leaves it
        // off.
        return ployEntity.closePopWindow == 1
    }

    override fun onBackPressed() {
        // When maskReturnKey is 1 the back press is swallowed and the popup stays open; any other
        // value falls through to the default handling.
        if (ployEntity.maskReturnKey != 1) {
            super.onBackPressed()
        }
    }

    override fun initView() {
        with(mViewBind) {
            dateToday.text = DateUtils.formatTimestamp(Clock2.now(), "yyyy/MM/dd EEEE")

            ivClose.bind {
                BasePushActivity.fadeInRootView(this@ReportPushActivity)
            }

            // ivSet passes true to navigateNext, while the description text and the mask both pass
            // false.
            ivSet.bind {
                navigateNext(true)
            }

            tvViewClose.bind {
                BasePushActivity.fadeInRootView(this@ReportPushActivity)
            }

            tvViewDesc.bind {
                navigateNext(false)
            }


            ivMask.bind {
                navigateNext(false)
            }
        }

        AppScopes.mainScope.launch {
            // Fallback date is 24 hours before now in datePattern. It is used when the
            // "key_push_content" extra is missing.
            val time =
                DateUtils.formatMillisByPattern(Clock2.now() - TimeUnit.HOURS.toMillis(24L), DateUtils.datePattern)


            val stepViewModel = StepViewModel()
            // This same string is shown later in dateText, so the label matches the date whose
            // data was loaded.
            val date = intent.getStringExtra("key_push_content") ?: time
            val detailsPageData =
                stepViewModel.loadDetailsPageData(date)

            withContext(Dispatchers.Main) {
                val stepsInfoView = mViewBind.viewStepsInfo
                val totalStep = detailsPageData.totalStep
                val infoBinding = stepsInfoView.binding
                infoBinding.progressBar.setMax(100)
                infoBinding.dateText.text = date
                infoBinding.levelIcon.visibility = View.GONE
                val lottieLevel = infoBinding.levelAnimation
                lottieLevel.visibility = View.VISIBLE
                // Listeners are removed before cancel so that the cancel callbacks of an earlier
                // run don't reach them before the new animator replaces it.
                stepsInfoView.valueAnim?.removeAllListeners()
                stepsInfoView.valueAnim?.cancel()
                // Counts linearly from 0 to totalStep over 3 seconds; for 6000 steps that is about
                // 2000 per second.
                val animator = ValueAnimator.ofInt(0, totalStep)
                animator.duration = 3000L
                animator.interpolator = LinearInterpolator()
                val targetStep = detailsPageData.targetStep
                animator.addUpdateListener(LockDayStepsAnimatorListener(stepsInfoView, targetStep))
                stepsInfoView.valueAnim = animator
                animator.start()

                // Emoji animation chosen by the level reached against the target
                when (StepMetrics.getProgressLevel(totalStep, targetStep).ordinal) {
                    0 -> lottieLevel.setAnimation("emoji_cry.json")
                    1 -> lottieLevel.setAnimation("emoji_sad.json")
                    2 -> lottieLevel.setAnimation("emoji_smile.json")
                    3 -> lottieLevel.setAnimation("emoji_celebrate.json")
                }
                lottieLevel.playAnimation()
                lottieLevel.addAnimatorListener(AnimatorEndCallbackListener(null))

                mViewBind.dayStepsCalView.setData(detailsPageData.totalStep)

                // The hour view gets the average together with the per-hour list, so it can draw
                // both from one call.
                mViewBind.hourStepsView.setHourData(
                    detailsPageData.avgStep,
                    detailsPageData.hourStepsList
                )
            }
        }
    }

    override fun onContentReady() {
    }
}
