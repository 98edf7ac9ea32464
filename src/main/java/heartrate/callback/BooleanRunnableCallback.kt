/*
 * Adapts a Runnable to a Boolean callback that runs it whatever the flag is.
 */
package heartrate.callback

class BooleanRunnableCallback(
    private val callback: Runnable
) : Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        this.callback.run()
    }
}
