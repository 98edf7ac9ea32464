/*
 * Click listener finishing the held FitnessReadyActivity, ignoring the clicked view.
 */
package com.norbefen.ui.activity.fitness

import android.view.View

class FinishReadyClick(private val activity: FitnessReadyActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.finish()
    }
}
