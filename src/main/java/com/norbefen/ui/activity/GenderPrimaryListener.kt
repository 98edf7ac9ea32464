/*
 * Stores a new height on GenderSelectActivity and redraws both the height and weight labels with
 * AppPreferences formatting, so both labels show the activity's current fields after each call.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityGenderSelectBinding
import app.prefs.AppPreferences

class GenderPrimaryListener(
    private val activity: GenderSelectActivity,
    private val binding: ActivityGenderSelectBinding,
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        activity.height = p1
        binding.tvHeight.text = AppPreferences.formatHeight(activity.height)
        binding.tvWeight.text = AppPreferences.formatWeight(activity.weight)
    }
}
