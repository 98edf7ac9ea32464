/*
 * Feet-ruler callback that recomputes heightCm from the picked feet and the stored inches, then
 * stores and shows the feet.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityHeightWeightBinding
import app.ext.roundHalfUp
import logging.Logger
import app.units.UnitConverter

class FeetSliderListener(
    private val activity: EditHeightWeightActivity,
    private val binding: ActivityHeightWeightBinding,
) :
    (Float) -> Unit {
    override fun invoke(p1: Float) {
        // Feet times 12 plus heightIn gives the total inches before conversion, e.g. 5.5 ft and 3
        // in give 69.
        activity.heightCm =
            UnitConverter.convertLength(1, p1 * 12 + activity.heightIn, 0, 1).roundHalfUp(2)
        // The scale index is ten times the value, so 5.5 ft selects 55, and toInt drops any finer
        // part.
        binding.rulerHeightFt.setDefaultSelectedScale((p1 * 10).toInt())
        activity.heightFt = p1.roundHalfUp(2)
        Logger.log(7, "height=====================b===${activity.heightCm}====${activity.heightFt}====${activity.heightIn}", null, false)
        binding.tvHeightFt.text = p1.roundHalfUp(2).toString()
    }
}
