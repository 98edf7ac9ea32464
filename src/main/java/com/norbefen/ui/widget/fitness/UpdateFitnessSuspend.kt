/*
 * Fills the single custom-plan card from today's plan in the database and binds its start button.
 * The query runs on the caller's coroutine context, and all view work then switches to the main
 * dispatcher. With a plan, the card shows its icon, day, minutes, kcal and done mark; without one,
 * the card is hidden. The tab argument picks the day label and the events a tap reports.
 */
package com.norbefen.ui.widget.fitness

import android.view.View
import app.analytics.EventReporter
import app.ext.ViewClickBinder
import app.repository.FitnessRepository
import app.util.date.DateUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CustomFitnessSingleView.UpdateFitnessSuspend(from: CustomFitnessSingleView.Tab) {
    val plan = SQLDatabase.getInstance().fitnessPlanDao()
        .querySingleCusFitnessPlanWithAllByDate(
            DateUtils.startOfDay(Clock2.now()),
            DateUtils.endOfDay(Clock2.now())
        )
    // Views may only be touched on the main thread, hence the switch before any binding.
    withContext(Dispatchers.Main) {
        val fitnessItemBinding = binding
        val fitnessPlan = plan?.fitnessPlanEntity
        if (plan != null && fitnessPlan != null) {
            visibility = View.VISIBLE
            val cusDayPos = fitnessPlan.cusDayPos
            // The image lookup receives cusDayPos - 1, so day 1 asks for index 0.
            fitnessItemBinding.ivIcon.setImageResource(
                FitnessRepository.getStepCountImage(cusDayPos - 1)
            )
            // The Me tab shows a fixed string; every other tab shows the day number formatted into
            // App_Fitness_day_pos.
            if (from == CustomFitnessSingleView.Tab.ME) {
                fitnessItemBinding.tvDay.text = context.getString(R.string.App_MakePlan58)
            } else {
                fitnessItemBinding.tvDay.text = context.getString(
                    R.string.App_Fitness_day_pos,
                    fitnessPlan.cusDayPos.toString()
                )
            }
            fitnessItemBinding.tvMinute.text = context.getString(
                R.string.App_Fitness_min, fitnessPlan.totalMinute.toString()
            )
            fitnessItemBinding.tvKcal.text = "${fitnessPlan.kcal}Kcal"
            // The check mark shows only for a plan in state OVER.
            fitnessItemBinding.ivSel.visibility =
                if (fitnessPlan.fitnessState == FitnessState.OVER) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            fitnessItemBinding.ivLock.visibility = View.GONE
        } else {
            visibility = View.GONE
        }
        // The click is bound even when the card is hidden because no plan was found; a tap then
        // only logs the custom-tab click event, and only on that tab.
        ViewClickBinder.bindClick(fitnessItemBinding.llGo) {
            if (from === CustomFitnessSingleView.Tab.CUSTOM) {
                //自定义的入口
                EventReporter.logSimpleEvent("Customized_TrainingProgress_StarTraining_Click")
            }
            if (plan != null) {
                // The launch callback is a HideLockAction over this view; the events below depend
                // on the tab, and the Me and Home tabs report different origins.
                FitnessReadyActivity.FitnessPlanHelper.launch(context, plan!!, HideLockAction(this@UpdateFitnessSuspend))
                if (from === CustomFitnessSingleView.Tab.CUSTOM) {
                    //自定义的入口
                    EventReporter.logCoreEvent(
                        "Sum_StartTraining_Use",
                        Pair("From", "Customized_TrainingProgress")
                    )
                } else if (from == CustomFitnessSingleView.Tab.ME) {
                    EventReporter.logCoreEvent("Sum_StartTraining_Use", Pair("From", "Me"))
                } else if (from == CustomFitnessSingleView.Tab.HOME) {
                    EventReporter.logCoreEvent("Sum_StartTraining_Use", Pair("From", "Home"))
                    EventReporter.logSimpleEvent("Home_Customized_StartTraining_Click")
                }
            }
        }
    }
}
