/*
 * Invokes the held callback if one was supplied; otherwise does nothing.
 */
package app.fitness.view

class CallbackInvoker(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
