/*
 * Wraps an optional callback and runs it on invocation, doing nothing when it is null.
 */
package app.fitness.view

class CallbackWrapper(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
