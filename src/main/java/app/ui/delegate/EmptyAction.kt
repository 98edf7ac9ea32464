/*
 * A shared no-op for any parameter that needs a () -> Unit.
 */
package app.ui.delegate

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
