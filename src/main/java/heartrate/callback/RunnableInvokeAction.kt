/*
 * Adapts a Runnable to a no-argument Kotlin function that runs it.
 */
package heartrate.callback

class RunnableInvokeAction(
    private val callback: Runnable
) : Function0<Unit> {

    override fun invoke() {
        callback.run();
    }
}
