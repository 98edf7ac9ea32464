/*
 * Action that launches plan type 2 from the recommend view, then runs the optional completion
 * callback.
 */
package app.fitness.view

import com.norbefen.ui.widget.fitness.FitnessRecommendView

class SetPlanTypeTwoAction(private val view: FitnessRecommendView, private val onDone: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        FitnessRecommendView.launchPlanAction(view, 2)
        onDone?.invoke()
    }
}
