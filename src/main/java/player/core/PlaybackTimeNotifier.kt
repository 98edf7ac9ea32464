package player.core

/** Passes the value to every registered listener. */
class PlaybackTimeNotifier(private val owner: UpdateFitnessSuspend, private val value: Float) : Runnable {
    /**
     * value is delivered through onCurrentSecond, with holder.instance as the source.
     */
    override fun run() {
        for (listener in owner.holder.listeners) {
            listener.onCurrentSecond(owner.holder.instance, value)
        }
    }
}
