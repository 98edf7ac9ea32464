package player.core

/** Passes the value to every registered listener. */
class LoadedFractionNotifier(private val owner: UpdateFitnessSuspend, private val value: Float) : Runnable {
    /**
     * value is delivered through onVideoDuration, with holder.instance as the source.
     */
    override fun run() {
        for (listener in owner.holder.listeners) {
            listener.onVideoDuration(owner.holder.instance, value)
        }
    }
}
