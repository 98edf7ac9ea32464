/*
 * Holds a single integer constant, zero, in a singleton object.
 */
package ui

import java.util.concurrent.ConcurrentHashMap

object ConcurrencyConstants {
    const val INITIAL_VALUE = 0

    init {
        ConcurrentHashMap<Any, Any>()
    }
}
