/*
 * Turns a day's step count into three text readouts on an inflated layout: calories, distance in
 * the user's unit system, and a formatted duration. setData keeps no state, so each call
 * recomputes and replaces all three texts from the step count alone.
 */
package com.norbefen.step.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.roundHalfUp
import app.prefs.AppPreferences
import app.step.StepMetrics
import app.units.UnitConverter
import app.util.date.DateUtils
import com.norbefen.databinding.LayoutDayStepsCalBinding

class DayStepsCalView : ConstraintLayout {
    val binding: LayoutDayStepsCalBinding =
        LayoutDayStepsCalBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setData(steps: Int) {
        binding.let {
            // Calories
            val kcal = StepMetrics.getCalories(steps.toFloat())
            it.kcalText.text = "${kcal}Kcal"
            // Distance
            val km = StepMetrics.getDistanceKm(steps.toFloat())
            val prefs = AppPreferences
            // Kilometres from StepMetrics are converted into prefs.unitSystem, and the suffix
            // label is read from the same preferences object, so number and label follow one
            // setting.
            val distanceInUserUnit = UnitConverter.convertDistance(0, km, prefs.unitSystem, 2)
            val kmS = "${distanceInUserUnit}${prefs.getMotionLabelC()}"
            it.kmText.text = kmS
            // Duration
            val duration = roundHalfUp(0.48f * steps, 2)
            val showDuration = (duration * 1000).toLong()
            val durationStr = DateUtils.formatDurationByType(3, showDuration)

            it.durationText.text = durationStr.toString()
        }
    }
}
