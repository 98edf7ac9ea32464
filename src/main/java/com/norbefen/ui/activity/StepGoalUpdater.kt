/*
 * Saves a chosen step count as AppPreferences.targetSteps and shows the same number in the
 * step-result layout.
 */
package com.norbefen.ui.activity

import com.norbefen.databinding.ActivityCalculateNeedStepBinding
import app.prefs.AppPreferences

class StepGoalUpdater(private val binding: ActivityCalculateNeedStepBinding) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        AppPreferences.targetSteps = p1
        binding.layoutCalculateStepResult.tvTargetSteps.text = p1.toString()
    }
}
