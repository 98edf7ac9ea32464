package com.norbefen.ui.activity.fitness

import app.zalralix.FinishAfterResultAction

class ShowFinishedResultAction(private val activity: FitnessGoActivity) : () -> Unit {
    override fun invoke() {
        // The entity copy is taken before unbinding below. It is null when no service is bound.
        ZalraLixDetailActivity.ResultLauncher.start(activity, FitnessGoActivity.boundService?.currentGoEntity?.copy(), false) {
            FinishAfterResultAction(activity).invoke()
        }
        FitnessGoActivity.ServiceUnbinder.unbind()
    }
}
