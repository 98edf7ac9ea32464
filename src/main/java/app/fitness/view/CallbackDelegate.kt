/*
 * Runs the wrapped callback when invoked; a null callback makes this a no-op.
 */
package app.fitness.view

class CallbackDelegate(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
