/*
 * Loads today's single custom fitness plan from the database on the caller's coroutine context,
 * then switches to the main thread to fill this card and bind its click. When no plan is found the
 * card is hidden, but the click handler is still bound. Tapping opens the ready screen with the
 * loaded plan. It also passes a callback that launches setData again with the same mode, so the
 * card can re-read the plan. The mode picks the day label and which analytics events are sent.
 */
package com.norbefen.ui.widget.fitness

import app.analytics.EventReporter
import android.view.View
import clock.Clock2
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessState
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import app.util.date.DateUtils
import app.ext.ViewClickBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.repository.FitnessRepository

internal suspend fun CustomFitnessMeSingleView.setData(mode: CustomFitnessMeSingleView.Mode){
    // Today's single custom plan
    val plansWithAll =
        SQLDatabase.getInstance().fitnessPlanDao().querySingleCusFitnessPlanWithAllByDate(
            DateUtils.startOfDay(Clock2.now()),
            DateUtils.endOfDay(Clock2.now())
        )
    // The database query above runs on whatever dispatcher the caller uses, while view changes
    // must happen on the main thread.
    withContext(Dispatchers.Main) {
        val fitnessPlanEntity = plansWithAll?.fitnessPlanEntity
        if (fitnessPlanEntity != null) {
            visibility = View.VISIBLE
            // The image index is one less than the day position, so day position 3 picks image 2.
            binding.cover.setImageResource(
                FitnessRepository.getStepCountImage(
                    fitnessPlanEntity.cusDayPos - 1
                )
            )
            if (mode == CustomFitnessMeSingleView.Mode.ME) {
                binding.dayText.text = context.getString(R.string.App_MakePlan58)
            } else {
                binding.dayText.text =
                    context.getString(R.string.App_Fitness_day_pos, "" + fitnessPlanEntity.cusDayPos)
            }
            binding.durationText.text =
                context.getString(R.string.App_Fitness_min, "" + fitnessPlanEntity.totalMinute)
            binding.kcalText.text = fitnessPlanEntity.kcal.toString() + "Kcal"
            // A plan in the OVER state shows ivSel, and any other state hides it.
            binding.ivSel.visibility =
                if (fitnessPlanEntity.fitnessState == FitnessState.OVER) View.VISIBLE else View.GONE
            // ivNext is read from ivSel's new visibility, so exactly one of the two icons is
            // visible.
            binding.ivNext.visibility =
                if (binding.ivSel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        } else {
            visibility = View.GONE
        }
        // With no plan, a tap only logs the CUSTOM event and does nothing else.
        ViewClickBinder.onClick(binding.root) {
            if (mode == CustomFitnessMeSingleView.Mode.CUSTOM) {
                EventReporter.logSimpleEvent("Customized_TrainingProgress_StarTraining_Click")
            }
            if (plansWithAll != null) {
                FitnessReadyActivity.FitnessPlanHelper.launch(context, plansWithAll, {
                    // Relaunching on the app's main scope lets this suspend function run again
                    // from the non-suspending callback.
                    app.ext.AppScopes.mainScope.launch { setData(mode) }
                })
                if(mode == CustomFitnessMeSingleView.Mode.CUSTOM){
                    EventReporter.logCoreEvent("Sum_StartTraining_Use", "From" to "Customized_TrainingProgress")
                }else if(mode == CustomFitnessMeSingleView.Mode.ME){
                    EventReporter.logCoreEvent("Sum_StartTraining_Use", "From" to "Me")
                }
            }
        }
    }
}
