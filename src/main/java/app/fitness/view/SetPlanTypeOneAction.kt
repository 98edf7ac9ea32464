/*
 * Action that launches plan type 1 from the recommend view, then runs the optional completion
 * callback.
 */
package app.fitness.view

import com.norbefen.ui.widget.fitness.FitnessRecommendView

class SetPlanTypeOneAction(private val view: FitnessRecommendView, private val onDone: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        FitnessRecommendView.launchPlanAction(view, 1)
        onDone?.invoke()
    }
}
