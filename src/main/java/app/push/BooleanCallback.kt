package app.push

/**
 * Runs func once the notification permission request reports success; a failure does nothing.
 */
class BooleanCallback(private val func: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) func()
    }
}
