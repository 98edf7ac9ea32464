/*
 * Callback for the weight picker. It converts the picked value with UnitConverter.convertWeight
 * under the current unitSystem and stores it as userInfo.weight.
 */
package com.norbefen.ui.activity.bmi

import app.prefs.AppPreferences
import app.units.UnitConverter

// 体重变化监听器
class WeightChangeListener(private val activity: BMICalculateActivity, private val binding: com.norbefen.databinding.ActivityBmiCalculateBinding) : (Float) -> Unit {
    override fun invoke(value: Float) {
        activity.userInfo.weight = UnitConverter.convertWeight(AppPreferences.unitSystem, value, 0, 1)
        // The label is formatted from the converted stored weight.
        binding.tvWeight.text = AppPreferences.formatWeight(activity.userInfo.weight)
    }
}
