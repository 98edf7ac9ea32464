/*
 * Shared singleton no-op action for any place that needs a Unit callback.
 */
package app.fitness.view

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
