/*
 * Forwards each invocation to the wrapped callback, doing nothing when it is null.
 */
package app.fitness.view

class CallbackForwarder(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
