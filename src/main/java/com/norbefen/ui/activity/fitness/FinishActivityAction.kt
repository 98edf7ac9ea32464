/*
 * Parameterless callback that finishes the training ready activity when invoked.
 */
package com.norbefen.ui.activity.fitness

internal class FinishActivityAction(private val activity: TrainFitnessReadyActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
