package com.norbefen.ui.activity.fitness

import zalralix.FinishResultAction

class ShowFinishedResultDefaultAction(private val activity: FitnessGoActivity) : () -> Unit {
    override fun invoke() {
        // Same flow as ShowFinishedResultAction, but the result callback runs FinishResultAction.
        ZalraLixDetailActivity.ResultLauncher.start(activity, FitnessGoActivity.boundService?.currentGoEntity?.copy(), false) {
            FinishResultAction(activity).invoke()
        }
        FitnessGoActivity.ServiceUnbinder.unbind()
    }
}
