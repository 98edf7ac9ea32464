/*
 * Wraps a no-argument callback as a function object; invoking it runs the callback.
 */
package norlezo

class CallbackInvoker(val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
