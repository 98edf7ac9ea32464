package app.ui.bmi

/**
 * Forwards the selected index to the wrapped [callback].
 *
 * @param callback The 1-arg Kotlin function to wrap.
 */
class IntConsumerAdapter(
    private val callback: (Int) -> Unit,
) : (Int) -> Unit {

    /**
     * Forward the integer value to the wrapped [callback].
     *
     * @param value The selected integer value.
     */
    override fun invoke(value: Int) {
        // Pure pass-through: the value is forwarded unchanged, with no range check.
        callback.invoke(value)
    }
}
