package push

import java.util.concurrent.LinkedBlockingDeque

/**
 * State of the queued start-up actions (version update, permission, main reset) and of the
 * push that opened the app. reset() ends the current push handling, so other start-up work goes on.
 */
object PushState {

    enum class PushStateAction { VER_UPDATE, PER, RESET_MAIN }

    /** The actions in the order they run after a fresh start. */
    val initialQueue: List<PushStateAction> =
        listOf(PushStateAction.VER_UPDATE, PushStateAction.PER, PushStateAction.RESET_MAIN)

    var queue = LinkedBlockingDeque(initialQueue)

    /** Read by the splash to rebuild [actionQueue] on each start. */
    val pendingActions: Lazy<Collection<PushStateAction>> = lazy { queue }

    var actionQueue: LinkedBlockingDeque<PushStateAction>? = null

    /** True once a push or widget click opened its screen. */
    @Volatile
    var handled = false

    @Volatile
    var isFromPush = false

    fun reset() {
        handled = false
        isFromPush = false
    }

    fun handlePermission() {
        actionQueue?.remove(PushStateAction.PER)
        reset()
    }
}
