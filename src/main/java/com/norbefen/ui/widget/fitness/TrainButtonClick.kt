/*
 * Click handler for a row's train button. It launches the plan at the bound position through
 * FitnessPlanHelper, whose callback redraws that row, then logs a start-training event. A row
 * without a plan does nothing.
 */
package com.norbefen.ui.widget.fitness

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.activity.fitness.FitnessReadyActivity

class TrainButtonClick internal constructor(
        private val adapter: CustomFitnessView.FitnessAdapter,
        private val position: Int,
        private val holder: CustomFitnessView.FitnessHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.items[position].fitnessPlanWithAll?.let { fitnessPlanWithAll ->
            FitnessReadyActivity.FitnessPlanHelper.launch(
                    holder.goText.context,
                    fitnessPlanWithAll
            ) { adapter.notifyItemChanged(position) }
            EventReporter.logCoreEvent("Sum_StartTraining_Use", Pair("From", "Train"))
        }
    }
}
