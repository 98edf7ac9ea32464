/*
 * Wraps an optional callback as a function that does nothing when null.
 */
package app.achieve

class VoidAction(val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
