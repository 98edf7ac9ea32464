/*
 * Runs the stored callback on invocation and skips it silently when it is null.
 */
package app.fitness.view

class CallbackRunner(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
