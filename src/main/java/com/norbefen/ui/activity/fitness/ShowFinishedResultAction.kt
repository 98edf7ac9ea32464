package com.norbefen.ui.activity.fitness

import app.zalralix.FinishAfterResultAction
import com.norbefen.db.entity.FitnessGoEntity

// goEntity is the over event's record: the service may be unbound before the event arrives.
class ShowFinishedResultAction(private val activity: FitnessGoActivity, private val goEntity: FitnessGoEntity? = null) : () -> Unit {
    override fun invoke() {
        // The entity copy is taken before unbinding below. It is null when no service is bound.
        ZalraLixDetailActivity.ResultLauncher.start(activity, goEntity ?: FitnessGoActivity.boundService?.currentGoEntity?.copy(), false) {
            FinishAfterResultAction(activity).invoke()
        }
        FitnessGoActivity.ServiceUnbinder.unbind()
    }
}
