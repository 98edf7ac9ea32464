/*
 * Singleton function that does nothing, usable as a default Unit-returning callback.
 */
package app.fitness.view

object EmptyUnitFunction : Function0<Unit> {
    override fun invoke() {
    }
}
