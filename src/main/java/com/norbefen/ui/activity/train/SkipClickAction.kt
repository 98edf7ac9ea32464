/*
 * Skips the rest on tap and logs the event; fast repeated taps and taps after completion are
 * ignored, and training is paused before moving next.
 */
package com.norbefen.ui.activity.train

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.activity.train.TrainGoActivity.Companion.isRapidClick

class SkipClickAction(private val activity: TrainGoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.isRapidClick() && !activity.completed) {
            EventReporter.logSimpleEvent("Workout_Exercising_Relax_Skip_Click")
            activity.pauseTraining()
            activity.viewModel.moveNext()
        }
    }
}
