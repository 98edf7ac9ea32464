/*
 * Ends a training session: it closes every open TrainDetailActivity without a transition
 * animation, opens the result page with the view model's entity as TRAIN_GO, then finishes this
 * activity.
 */
package com.norbefen.ui.activity.train

import com.blankj.utilcode.util.ActivityUtils

class CompleteTrainAction(private val activity: TrainGoActivity) : () -> Unit {
    override fun invoke() {
        val iterator = ActivityUtils.getActivityList().iterator()
        while (iterator.hasNext()) {
            // This local shadows the field, so the launch and finish after the loop still refer to
            // the training activity.
            val activity = iterator.next()
            if (activity.javaClass == TrainDetailActivity::class.java) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }
        TrainResultActivity.IntentLauncher.start(
            activity,
            activity.viewModel.trainEntity!!,
            TrainResultActivity.SourceType.TRAIN_GO
        )
        activity.finish()
    }
}
