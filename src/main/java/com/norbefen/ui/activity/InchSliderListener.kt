/*
 * Inch-ruler callback that recomputes heightCm from the stored feet plus the picked inches, then
 * stores and shows the inches rounded to two decimals.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityHeightWeightBinding
import app.ext.roundHalfUp
import logging.Logger
import app.units.UnitConverter

class InchSliderListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
) :
    (Float) -> Unit {
    override fun invoke(p1: Float) {
        // For example, 5 ft and 7.5 in make 67.5 total inches before conversion and rounding.
        activity.heightCm =
            UnitConverter.convertLength(1, activity.heightFt * 12 + p1, 0, 1).roundHalfUp(2)
        binding.rulerHeightIn.setDefaultSelectedScale((p1 * 10).toInt())
        activity.heightIn = p1.roundHalfUp(2)
        Logger.log(7, "height=====================c===${activity.heightCm}====${activity.heightFt}====${activity.heightIn}", null, false)
        binding.tvHeightIn.text = p1.roundHalfUp(2).toString()
    }
}
