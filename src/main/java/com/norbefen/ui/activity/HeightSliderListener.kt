/*
 * Height-ruler callback that rounds the picked value into heightCm, then derives heightFt and
 * heightIn from it so the feet and inch values match the new height.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityHeightWeightBinding
import app.ext.roundHalfUp
import logging.Logger
import app.prefs.AppPreferences
import app.units.UnitConverter

class HeightSliderListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        activity.heightCm = p1.roundHalfUp(2)
        binding.rulerHeight.setDefaultSelectedScale(activity.heightCm.toInt())

        with(AppPreferences) {
            // Whole feet come from the converted value divided by 12 and truncated by toInt, e.g.
            // a converted value of 70.9 gives 5.9, which becomes 5 ft.
            activity.heightFt =
                (UnitConverter.convertLength(0, activity.heightCm, 1, 1) / 12).toInt().toFloat()
            // 10 ft is kept as 9 ft 12 in
            if (activity.heightFt == 10f) {
                activity.heightFt = 9f
                activity.heightIn = 12f
            } else {
                // Inches are the remainder of the converted value after whole feet, so 70.9 leaves
                // 10.9 in.
                activity.heightIn =
                    (UnitConverter.convertLength(0, activity.heightCm, 1, 1)) % 12
            }
            Logger.log(7, "height=====================a===${activity.heightCm}====${activity.heightFt}====${activity.heightIn}", null, false)

            binding.tvHeight.text = activity.heightCm.toString()
        }
    }
}
