package app.fitness.view

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Block for launch: sets the built-in plans of planType back to not over (see resetPlan).
 * The continuation argument is unused.
 */
class ResetPlanLambda(private val planType: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetPlan(planType)
    }
}
