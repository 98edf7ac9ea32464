/*
 * Passes each call through to the wrapped callback; a null callback does nothing.
 */
package app.fitness.view

class CallbackTrampoline(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
