package com.norbefen.ui.activity.fitness

import android.view.View

/**
 * Click listener that pauses training, then shows the exit dialog with false.
 */
class StopTrainingClickAction(private val activity: FitnessGoActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.pauseTraining()
        activity.showExitDialog(false)
    }
}
