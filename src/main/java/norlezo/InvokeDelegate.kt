package norlezo

/**
 * Wraps a lambda as a named class; invoking simply forwards to it.
 */
class InvokeDelegate(val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
