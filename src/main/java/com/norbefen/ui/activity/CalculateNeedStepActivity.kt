/*
 * Shows a simulated step-goal calculation for a new user, then reveals the computed goal. initView
 * saves the goal from StepMetrics to AppPreferences at once and plays a scan animation chosen by
 * gender. onStart waits 300 ms, then starts a 3-second CountdownProgressTimer; its ticks drive the
 * percentage text and progress bar. When it finishes, it hides the calculating group and animates
 * in the result card. On that card, OK either finishes or continues to MainActivity, and tapping
 * the goal opens TargetStepsDialog to change it.
 */
package com.norbefen.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import ad.control.AdControl
import app.analytics.EventReporter
import app.ext.bind
import app.ext.dpToPx
import app.prefs.AppPreferences
import app.splash2.IntentLaunchCallback
import app.step.StepMetrics
import com.frame.work.base.fragment.BaseDialogFragment
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.databinding.ActivityCalculateNeedStepBinding
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.base.BaseActivity
import com.norbefen.ui.dialog.TargetStepsDialog

class CalculateNeedStepActivity : BaseActivity<BaseViewModel>() {


    lateinit var binding: ActivityCalculateNeedStepBinding

    /**
     * Ticks every 20 ms and reads countdownMillis and binding from the enclosing activity.
     */
    inner class CountdownProgressTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 20L) {

        override fun onTick(millisUntilFinished: Long) {
            // Computes the elapsed share as a whole percent. With 3000 ms total and 1500 ms left:
            // (3000 - 1500) / 3000 * 100 = 50. The Float division keeps fractions until toInt
            // truncates them.
            val progress =
                ((countdownMillis.toFloat() - millisUntilFinished) / countdownMillis * 100).toInt()
            binding.run {
                tvPro.text = "$progress"
                proCalculate.setProgress(progress)
            }
        }

        override fun onFinish() {
            binding.run {
                // Pins the bar to 100, since every tick has some time left and so reports less
                // than 100.
                proCalculate.setProgress(100)
                tvPro.text = "100"
                groupCalculating.isVisible = false

                layoutCalculateStepResult.run {
                    //初始位置
                    clStep.translationY = 60.dpToPx(this@CalculateNeedStepActivity).toFloat()
                    tvOk.alpha = 0F
                    root.isVisible = true
                    animView.playAnimation()

                    // The card slides up 60 dp into place while OK fades in, both over 1 second.
                    clStep.animate().translationY(0F).setDuration(1000L).start()
                    tvOk.animate().alpha(1F).setDuration(1000L).start()
                }

            }
        }
    }

    /**
     * Total length of the calculation, and also the divisor for the percentage in onTick.
     */
    val countdownMillis: Long = 3000L

    private var timer: CountdownProgressTimer? = null


    override fun onStart() {
        super.onStart()
        // Acts only while the calculating group is visible; after onFinish hides it, later onStart
        // calls start nothing.
        if (binding.groupCalculating.isVisible) {

            //动画拖带300ms延迟
            binding.groupCalculating.postDelayed({
                // The null check stops a repeated onStart, during or after the delay, from
                // creating a second timer.
                if (timer == null) {
                    timer = CountdownProgressTimer(countdownMillis)
                    timer?.start()
                }
            }, 300L)

        }
    }

    override fun createContentView(): View {
        binding = ActivityCalculateNeedStepBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, !isNightMode())

        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY


        window.navigationBarColor = Color.TRANSPARENT

        actionBar?.hide()


        EventReporter.logSimpleEvent("NewUser_StepGoal_Show")

        val viewGender = binding.viewGender
        val targetSteps: Int
        val userGender = AppPreferences.userGender
        // A gender value of 1 selects the women animation; any other value uses the men animation.
        if (userGender == 1) {
            viewGender.setAnimation("scan_women.json")
        } else {
            viewGender.setAnimation("scan_man.json")
        }

        viewGender.playAnimation()
        targetSteps = StepMetrics.getStepGoal()
        // The goal is saved before the user sees it, so it stays stored even if they leave without
        // pressing OK.
        AppPreferences.setTargetSteps(targetSteps)


        //计算结果
        binding.layoutCalculateStepResult.run {
            tvTargetSteps.text = targetSteps.toString()
            tvOk.bind {
                EventReporter.logSimpleEvent("NewUser_StepGoal_Start_Click")
                val activity = this@CalculateNeedStepActivity
                // When needOpenMain is false this simply finishes. Otherwise the launching
                // intent's extras are copied onto a MainActivity intent, which is passed to
                // AdControl.showInter with "User_Guide" inside an IntentLaunchCallback.
                if (!MainBaseActivity.needOpenMain) {
                    activity.finish()
                } else {
                    val intent = Intent()
                    intent.setClass(activity, MainActivity::class.java)
                    intent.putExtras(activity.intent)
                    AdControl.showInter(activity, "User_Guide", IntentLaunchCallback(activity, intent), false)
                }
            }

            clStep.bind {
                EventReporter.logSimpleEvent("NewUser_StepGoal_ChangeGoal")
                // The dialog receives a StepGoalUpdater built on this activity's binding.
                val dialog: BaseDialogFragment = TargetStepsDialog(
                    StepGoalUpdater(binding)
                )
                dialog.show(supportFragmentManager)
            }

        }
    }


}
