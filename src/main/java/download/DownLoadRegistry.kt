/*
 * Maps each running download's name to its listener in a concurrent map; registering the same name
 * again replaces the earlier listener.
 */
package download

import java.util.concurrent.ConcurrentHashMap

/**
 * Listeners of the running downloads, by download name.
 */
internal object DownLoadRegistry {
    private val listeners = ConcurrentHashMap<String, DownLoadListener>()

    fun register(name: String, listener: DownLoadListener) {
        listeners[name] = listener
    }

    fun getListener(name: String): DownLoadListener? = listeners[name]

    fun remove(name: String) {
        listeners.remove(name)
    }
}
