/*
 * Shows a home-screen achievement card with a progress bar, an icon and one line of text for the
 * achievement that AchieveRepository.findMostAdvancedAchieve returns. The constructor inflates the
 * layout and sends taps on the card, its view label and its more label to AchieveActivity with the
 * Report source. The host must call bindData to fill the card, and bindData hides the whole card
 * when the repository returns null. The text joins a label and a remaining amount, computed from
 * live step counts in StepCountControl or from sign-in counts in AchieveData.signData.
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
import com.norbefen.databinding.LayoutHomeAchieveBinding
import com.norbefen.ui.achieve.AchieveActivity
import com.norbefen.ui.achieve.AchieveActivity.Starter.Source as AchieveSource
import kotlin.math.max

/**
 * 首页成就卡片
 */
class AchieveHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout and binding.root is the card itself.
     */
    val binding = LayoutHomeAchieveBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvView.bindClick { AchieveActivity.Starter.start(context, AchieveSource.Report) }
        binding.tvMore.bindClick { AchieveActivity.Starter.start(context, AchieveSource.Report) }
        // All three listeners open the same screen with the same source, so a tap anywhere on the
        // card behaves the same.
        binding.root.bindClick { AchieveActivity.Starter.start(context, AchieveSource.Report) }

        // The card is visible from construction, and only bindData can hide it.
        visibility = View.VISIBLE
    }

    /**
     * Reads the repository on every call, so calling it again after step or sign-in data change
     * refreshes the card.
     */
    fun bindData(owner: LifecycleOwner) {
        val progressValue = AchieveRepository.findMostAdvancedAchieve()
        if (progressValue == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The triple's second value is the progress, applied with animation; the first is the
        // level kind and the third is the achievement data.
        binding.progressBar.setProgress(progressValue.second, true)

        val data = progressValue.third
        val iconView = binding.icon
        val descView = binding.desc

        // Only ALevel and ADistance are handled; any other data type leaves the icon and text from
        // the previous bind.
        when (data) {
            is AchieveData.ALevel -> {
                iconView.setImageResource(data.reachIcon)

                val sb = StringBuffer()
                val dailyStepKind = AchieveData.LevelKind.DailyStep
                val levelKind = AchieveData.LevelKind.Level
                val signDayKind = AchieveData.LevelKind.SignDays
                val totalDayKind = AchieveData.LevelKind.TotalDays

                val steps = data.steps
                val kind = progressValue.first
                // DailyStep uses the achievement's description resource, Level uses "L" plus its
                // level number, and every other kind shows the steps target followed by the
                // step_count_sky string.
                if (kind == dailyStepKind) {
                    sb.append(context.getString(data.desc))
                    sb.append(":")
                } else if (kind == levelKind) {
                    sb.append("L${data.level}")
                    sb.append(":")
                } else {
                    sb.append("${steps}${context.getString(R.string.step_count_sky)}")
                    sb.append(":")
                }

                // The remaining amount is the target minus the current value: a target of 10000
                // with 6500 steps today gives "3500". The DailyStep and Level branches require
                // StepCountControl.instance to be non-null. Kinds outside these four get only the
                // label and colon.
                if (kind == dailyStepKind) {
                    sb.append(context.getString(R.string.step_count_steps_away, "${steps - StepCountControl.instance!!.getTodaySteps()}"))
                } else if (kind == levelKind) {
                    sb.append(context.getString(R.string.step_count_steps_away, "${steps - StepCountControl.instance!!.totalStep}"))
                } else if (kind == signDayKind) {
                    sb.append(context.getString(R.string.step_count_days_left, "${steps - AchieveData.signData.continuousDays}"))
                } else if (kind == totalDayKind) {
                    // allDays is floored at 1, so with 0 recorded days and a target of 7 the text
                    // shows 6.
                    sb.append(
                        context.getString(
                            R.string.step_count_days_left,
                            "${steps - max(AchieveData.signData.allDays, 1)}"
                        )
                    )
                }

                descView.text = sb
            }

            is AchieveData.ADistance -> {
                // unitSystem 0 selects the reachIcon and kilometre figures; any other value
                // selects the british icon and miles.
                iconView.setImageResource(
                    if (UnitHelper.unitSystem == 0) {
                        data.reachIcon
                    } else {
                        data.britishReachIcon
                    }
                )

                val sb = StringBuffer(context.getString(data.desc))
                sb.append(":")
                // Both distances are derived from total steps, not today's steps, and only the one
                // matching the unit setting is used.
                val currentDistance = StepMetrics.getDistanceKm(StepCountControl.instance!!.totalStep)
                val currentBD = StepMetrics.getDistanceMiles(StepCountControl.instance!!.totalStep)
                if (UnitHelper.unitSystem == 0){
                    // The gap is formatted by StepMetrics.formatNumber and passed as the argument
                    // of the unit-specific string.
                    val diffDistance =  "${StepMetrics.formatNumber( data.distance - currentDistance)}"
                    sb.append(context.getString(R.string.step_count_Kilometers_away1, diffDistance))
                } else {
                    val diffBD =  "${StepMetrics.formatNumber( data.britishDistance - currentBD)}"
                    sb.append(context.getString(R.string.App_Achieve34, diffBD))
                }

                descView.text = sb

            }
        }
    }
}
