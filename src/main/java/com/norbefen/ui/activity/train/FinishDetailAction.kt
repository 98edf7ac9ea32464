/*
 * Closes the given TrainDetailActivity when invoked, as a reusable callback.
 */
package com.norbefen.ui.activity.train

class FinishDetailAction(private val activity: TrainDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
