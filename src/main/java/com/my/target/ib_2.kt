/*
 * Click listener that switches on n to decide what to do with u, casting u to the type that branch
 * expects. Values without a branch of their own, 4 among them, fall to the else branch and cast u
 * to ResultHost. Branches 2 and 3 log events and open screens or dialogs; the remaining branches
 * dismiss, delegate or dispatch state.
 */
package com.my.target

import android.app.Activity
import android.view.View
import app.analytics.EventReporter
import intents.ActivityLauncher
import activity.tracker.ActivityStack
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.activity.water.WaterFinishActivity
import com.norbefen.ui.dialog.DeleteMotionDialog
import com.norbefen.ui.dialog.FitnessHintDialog
import result.ResultHost
import app.dialog.action.TimeDurationPopupWindow

class ib_2(val u: Any, val n: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (n) {
            // Branches 0 and 1 pass u and the clicked view on to the matching method.
            0 -> g8_2.a(u as g8_2, view)
            1 -> v_2.a(u as v_2, view)
            2 -> (u as ZalraLixDetailActivity).apply {
                ZalraLixDetailActivity.TAG_ID_DEFAULT.let {
                    // Logs the motion type name for general goals, and "DIYworkout" for any other
                    // goal type or a null entity.
                    if (fitnessGoEntity?.goType == GoType.GENERAL) {
                        EventReporter.logEvent(
                            "Workout_Complete_Delete_Click",
                            Pair("From", motionType.name)
                        )
                    } else {
                        EventReporter.logEvent(
                            "Workout_Complete_Delete_Click",
                            Pair("From", "DIYworkout")
                        )
                    }
                    // The dialog receives a DeleteConfirmAction built from this activity.
                    DeleteMotionDialog(ZalraLixDetailActivity.DeleteConfirmAction(this)).show(supportFragmentManager)
                }
            }
            3 -> (u as WaterFinishActivity).apply {
                WaterFinishActivity.defaultFlag.let {
                    // 判断当前所有activity中是否包含Water ，是则finish，否则转到water
                    if (ActivityStack.isActivityRunning(WaterActivity::class.java.name)) {
                        setResult(Activity.RESULT_OK)
                        // Both branches finish this screen; the else branch starts WaterActivity
                        // before finishing.
                        finish()
                    } else {
                        EventReporter.logEvent("Sum_WaterHome_Show", Pair("From", "WaterComplete"))
                        ActivityLauncher.start(this, WaterActivity::class)
                        finish()
                    }
                }
            }
            5 -> (u as FitnessHintDialog).apply {
                FitnessHintDialog.DEFAULT_VALUE.let {
                    // Only dismisses; no action callback runs.
                    dismissAllowingStateLoss()
                }
            }
            6 -> (u as TimeDurationPopupWindow).apply {
                // Dismisses the popup only while it is showing.
                TimeDurationPopupWindow.initialValue.let { initialValue ->
                    if (isShowing) dismiss()
                }
            }
            else -> (u as ResultHost).apply {
                // Dispatches a copy of the current state with its first copy parameter set to
                // true.
                dispatcher.let { it.dispatch(it.state.copy(true)) }
            }
        }
    }

}
