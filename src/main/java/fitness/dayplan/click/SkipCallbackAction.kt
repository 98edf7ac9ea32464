/*
 * Wraps an optional callback as a no-argument action; a null callback does nothing.
 */
package fitness.dayplan.click


class SkipCallbackAction(private val callback: (() -> Unit)?) : Function0<Unit> {

    override fun invoke() {
        callback?.invoke()
    }
}
