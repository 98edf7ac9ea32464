/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package norlezo

class WrappedInvoker(val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback() ?: Unit
}
