/*
 * No-argument callback that finishes the FitnessReadyActivity it was built with.
 */
package com.norbefen.ui.activity.fitness

class FinishReadyAction(private val activity: FitnessReadyActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
