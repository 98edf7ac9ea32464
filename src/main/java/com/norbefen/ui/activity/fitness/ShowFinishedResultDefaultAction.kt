/*
 * Starts the result detail screen with the bound service's currentGoEntity?.copy(), null when
 * absent, and unbinds immediately after the start call rather than inside the finishing callback.
 */
package com.norbefen.ui.activity.fitness

import app.zalralix.FinishAfterResultAction

class ShowFinishedResultDefaultAction(private val activity: FitnessGoActivity) : () -> Unit {
    override fun invoke() {
        ZalraLixDetailActivity.ResultLauncher.start(activity, FitnessGoActivity.boundService?.currentGoEntity?.copy(), false) {
            FinishAfterResultAction(activity).invoke()
        }
        FitnessGoActivity.ServiceUnbinder.unbind()
    }
}
