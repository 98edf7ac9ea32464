/*
 * Shows a report achievement card with the same data source and branching as the home card, but it
 * splits the text into a title view and a separate remaining-amount view. bindData fetches the
 * triple from AchieveRepository.findMostAdvancedAchieve and hides the card on null. It then sets
 * the animated progress and fills the icon, title and remaining amount by achievement type and
 * kind. Remaining amounts come from StepCountControl for steps and distance, and from
 * AchieveData.signData for days. Tapping anywhere opens AchieveActivity with the Report source.
 */
package com.norbefen.ui.achieve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.achieve.AchieveData
import app.achieve.AchieveRepository
import app.ext.bindClick
import app.step.StepCountControl
import app.step.StepMetrics
import app.prefs.AppPreferences as UnitHelper
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutReportAchieveBinding
import com.norbefen.ui.achieve.AchieveActivity
import com.norbefen.ui.achieve.AchieveActivity.Starter.Source as AchieveSource
import kotlin.math.max

/**
 * 最快达成成就
 */
class AchieveTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so binding.root is this view and its click listener
     * covers the whole card.
     */
    val binding = LayoutReportAchieveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.bindClick { AchieveActivity.Starter.start(context, AchieveSource.Report) }
        visibility = View.VISIBLE
    }

    /**
     * Must be called to fill the card; each call rereads the repository, so repeated calls reflect
     * current counts.
     */
    fun bindData(owner: LifecycleOwner) {
        val progressValue = AchieveRepository.findMostAdvancedAchieve()
        if (progressValue == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The second value is the progress; the first selects the text variant and the third
        // carries the icon, target and description.
        binding.progressBar.setProgress(progressValue.second, true)

        val data = progressValue.third
        val iconView = binding.icon
        val titleView = binding.title
        val dayView = binding.tvDay

        // Only ALevel and ADistance are handled; any other type leaves the icon and texts from the
        // previous bind.
        when (data) {
            is AchieveData.ALevel -> {
                iconView.setImageResource(data.reachIcon)

                val dailyStepKind = AchieveData.LevelKind.DailyStep
                val levelKind = AchieveData.LevelKind.Level
                val signDayKind = AchieveData.LevelKind.SignDays
                val totalDayKind = AchieveData.LevelKind.TotalDays
                val steps = data.steps
                val kind = progressValue.first
                // DailyStep titles with the description resource, Level with "L" and the level
                // number, and every other kind with the steps target plus the step_count_sky
                // string.
                if (kind == dailyStepKind) {
                    titleView.text = context.getString(data.desc)
                } else if (kind == levelKind) {
                    titleView.text = "L${data.level}"
                } else {
                    titleView.text = "${steps}${context.getString(R.string.step_count_sky)}"
                }

                // Hidden first so that a kind matching none of the four branches shows no
                // remaining amount; each matching branch makes it visible again.
                dayView.visibility = View.GONE
                if (kind == dailyStepKind) {
                    dayView.visibility = View.VISIBLE
                    // A daily target of 8000 with 5200 steps today shows "2800"; this branch and
                    // the Level branch require StepCountControl.instance to be non-null.
                    dayView.text =
                        context.getString(R.string.step_count_steps_away, "${steps - StepCountControl.instance!!.getTodaySteps()}")
                } else if (kind == levelKind) {
                    dayView.visibility = View.VISIBLE
                    dayView.text =
                        context.getString(R.string.step_count_steps_away, "${steps - StepCountControl.instance!!.totalStep}")
                } else if (kind == signDayKind) {
                    dayView.visibility = View.VISIBLE
                    dayView.text =
                        context.getString(R.string.step_count_days_left, "${steps - AchieveData.signData.continuousDays}")
                } else if (kind == totalDayKind) {
                    // Floored at 1, so with no recorded days a 7-day target shows 6 days left.
                    val totalDayCount = max(AchieveData.signData.allDays, 1)
                    dayView.visibility = View.VISIBLE
                    dayView.text = context.getString(
                        R.string.step_count_days_left,
                        "${steps - totalDayCount}"
                    )
                }
            }

            is AchieveData.ADistance -> {
                // unitSystem 0 pairs the reachIcon with kilometre figures; any other value uses
                // the british icon and miles.
                iconView.setImageResource(
                    if (UnitHelper.unitSystem == 0) {
                        data.reachIcon
                    } else {
                        data.britishReachIcon
                    }
                )

                titleView.text = context.getString(data.desc)
                // Both distances are derived from total steps, and only the one matching the unit
                // setting is shown.
                val currentDistance = StepMetrics.getDistanceKm(StepCountControl.instance!!.totalStep)

                val currentBD = StepMetrics.getDistanceMiles(StepCountControl.instance!!.totalStep)
                if (UnitHelper.unitSystem == 0){
                    // The target minus the current distance, formatted by
                    // StepMetrics.formatNumber, fills the argument of the kilometre string.
                    val diffDistance ="${StepMetrics.formatNumber( data.distance - currentDistance)}"
                    dayView.text =
                        context.getString(
                            R.string.step_count_Kilometers_away1,
                            diffDistance)
                } else {
                    val diffBD =  "${StepMetrics.formatNumber( data.britishDistance - currentBD)}"
                    dayView.text =
                        context.getString(
                            R.string.App_Achieve34,
                            diffBD)
                }

            }
        }
    }
}
