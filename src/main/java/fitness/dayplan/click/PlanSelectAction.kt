/*
 * Defers a plan choice: when invoked, it passes whatever plan the shared Ref holds at that moment
 * to the callback.
 */
package fitness.dayplan.click

import com.norbefen.db.entity.FitnessPlanWithAll
import kotlin.jvm.internal.Ref

class PlanSelectAction(
    private val onSelected: (FitnessPlanWithAll) -> Unit,
    private val planRef: Ref.ObjectRef<FitnessPlanWithAll>
) : Function0<Unit> {

    override fun invoke() {
        onSelected(planRef.element)
    }
}
