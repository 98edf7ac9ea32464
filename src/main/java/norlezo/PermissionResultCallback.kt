/*
 * Runs callback only on a granted result. A denial does nothing.
 */
package norlezo

class PermissionResultCallback(private val callback: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (granted) {
            callback()
        }
    }
}
