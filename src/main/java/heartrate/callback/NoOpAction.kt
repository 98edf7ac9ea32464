/*
 * A no-argument function that does nothing. INSTANCE is a shared instance.
 */
package heartrate.callback

class NoOpAction : Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        val INSTANCE = NoOpAction();
    }

}
