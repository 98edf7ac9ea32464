/*
 * Singleton empty action for callers that require a non-null Unit callback.
 */
package app.fitness.view

object EmptyUnitRunnable : Function0<Unit> {
    override fun invoke() {
    }
}
