/*
 * Handles a tap on a recommended-plan row. It looks up the adapter item at the stored index when
 * the tap happens. If that item carries a plan, it opens the ready screen with a no-op callback
 * and logs a start-training event. Rows without a plan are ignored.
 */
package com.norbefen.ui.widget.fitness

import app.analytics.EventReporter
import android.view.View
import com.norbefen.model.FitnessPlanBean
import com.norbefen.ui.activity.fitness.FitnessReadyActivity

class FitnessItemClickListener(
    val adapter: CustomFitnessRecommendView.FitnessAdapter,
    val itemIndex: Int,
    val holder: CustomFitnessRecommendView.FitnessHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The cast throws if the item at this index is not a FitnessPlanBean.
        val fitnessPlanWithAll = (adapter.items[itemIndex] as FitnessPlanBean).fitnessPlanWithAll
        if (null != fitnessPlanWithAll) {
            FitnessReadyActivity.FitnessPlanHelper.launch(
                holder.contentView.context,
                fitnessPlanWithAll,
                emptyCallback
            )
            EventReporter.logCoreEvent("Sum_StartTraining_Use", "From" to "Weather")
        }
    }
}
