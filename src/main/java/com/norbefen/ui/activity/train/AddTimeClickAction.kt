/*
 * Adds 20 seconds of rest on tap, logging the event and restarting the countdown; fast repeated
 * taps and taps after completion are ignored.
 */
package com.norbefen.ui.activity.train

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.activity.train.TrainGoActivity.Companion.isRapidClick

class AddTimeClickAction(private val activity: TrainGoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!activity.isRapidClick() && !activity.completed) {
            EventReporter.logSimpleEvent("Workout_Exercising_Relax_Add20s_Click")
            activity.remainingSeconds += 20
            activity.startCountdown()
        }
    }
}
