/*
 * Callback for the height picker. It converts the picked value with UnitConverter.convertLength
 * under the current unitSystem, then stores it as userInfo.height.
 */
package com.norbefen.ui.activity.bmi

import app.prefs.AppPreferences
import app.units.UnitConverter

// 高度变化监听器
class HeightChangeListener(private val activity: BMICalculateActivity, private val binding: com.norbefen.databinding.ActivityBmiCalculateBinding) : (Float) -> Unit {
    override fun invoke(value: Float) {
        activity.userInfo.height = UnitConverter.convertLength(AppPreferences.unitSystem, value, 0, 1)
        // The label is formatted from the converted stored height, not from the raw picker value.
        binding.tvHeight.text = AppPreferences.formatHeight(activity.userInfo.height)
    }
}
