/*
 * Click handler that finishes the training ready activity whatever view is tapped.
 */
package com.norbefen.ui.activity.fitness

import android.view.View

internal class CloseActivityAction(private val activity: TrainFitnessReadyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
