package player.core

/** Notifies every registered listener; the value is not used. */
class VideoIdNotifier(private val owner: UpdateFitnessSuspend, value: Float) : Runnable {
    /**
     * Only signals onApiChange; value is taken to match the sibling notifier constructors.
     */
    override fun run() {
        for (listener in owner.holder.listeners) {
            listener.onApiChange(owner.holder.instance)
        }
    }
}
