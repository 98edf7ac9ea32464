/*
 * Weight-ruler callback that converts the picked value into both weightKg and weightLb, each
 * rounded to two decimals, then shows weightLb when unitSystem is 1 and weightKg otherwise.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityHeightWeightBinding
import app.ext.roundHalfUp
import logging.Logger
import app.prefs.AppPreferences
import app.units.UnitConverter

class WeightSliderListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        Logger.log(7, "weight=====================a===${p1}", null, false)
        with(AppPreferences) {
            // Both fields are converted from the same raw value with the current unitSystem, so
            // they are recomputed together on every ruler move.
            activity.weightKg = UnitConverter.convertWeight(unitSystem, p1, 0, 1).roundHalfUp(2)
            Logger.log(7, "weight=====================b===${p1}===${activity.weightKg}", null, false)
            activity.weightLb = UnitConverter.convertWeight(unitSystem, p1, 1, 1).roundHalfUp(2)
            Logger.log(7, "weight=====================c===${p1}===${activity.weightKg}===${activity.weightLb}", null, false)
            if (unitSystem == 1) {
                binding.tvWeight.text = activity.weightLb.toString()
            } else {
                binding.tvWeight.text = activity.weightKg.toString()
            }
            // The scale index is the raw value truncated by toInt, e.g. 72.8 selects 72.
            binding.rulerWeight.setDefaultSelectedScale(p1.toInt())
        }
    }
}
