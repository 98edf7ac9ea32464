/*
 * Stores a new height on EditHWActivity and rewrites both the height and weight labels with
 * AppPreferences formatting, so both labels show the activity's current fields after each call.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityHeightWeightNewBinding
import app.prefs.AppPreferences

class PrimaryValueListener(
    private val activity: EditHWActivity,
    private val binding: ActivityHeightWeightNewBinding,
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        activity.height = p1
        binding.tvHeight.text = AppPreferences.formatHeight(activity.height)
        binding.tvWeight.text = AppPreferences.formatWeight(activity.weight)
    }
}
