/*
 * Calls FitnessGoActivity.ServiceUnbinder.unbind(), then finishes the held activity.
 */
package com.norbefen.ui.activity.fitness

class FinishGoAction(private val activity: FitnessGoActivity) : () -> Unit {
    override fun invoke() {
        FitnessGoActivity.ServiceUnbinder.unbind()
        activity.finish()
    }
}
