/*
 * Runs the wrapped callback only when invoked with true; false is ignored.
 */
package norlezo

class ConditionalInvoker(val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(cond: Boolean) {
        if (cond) callback()
    }
}
