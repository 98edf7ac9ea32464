/*
 * Zero-argument action that launches the recommended plan using the type stored on the given
 * plan's entity, then runs the optional completion callback.
 */
package app.fitness.view

import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.widget.fitness.FitnessRecommendView

class ApplyPlanTypeAction(private val view: FitnessRecommendView, private val plan: FitnessPlanWithAll, private val onDone: (() -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        FitnessRecommendView.launchPlanAction(view, plan.fitnessPlanEntity.type)
        onDone?.invoke()
    }
}
