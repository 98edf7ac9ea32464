/*
 * Stores a new weight on EditHWActivity, then refreshes both labels from the activity's fields, so
 * the height label is also rewritten on every weight change.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityHeightWeightNewBinding
import app.prefs.AppPreferences

class SecondaryValueListener(
    private val activity: EditHWActivity,
    private val binding: ActivityHeightWeightNewBinding,
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        activity.weight = p1
        binding.tvHeight.text = AppPreferences.formatHeight(activity.height)
        binding.tvWeight.text = AppPreferences.formatWeight(activity.weight)
    }
}
