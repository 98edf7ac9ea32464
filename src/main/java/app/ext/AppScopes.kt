package app.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AppScopes {
    /**
     * mainScope dispatches to Dispatchers.IO, not the main thread.
     */
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** App-wide scopes under the names callers use: IO work, and general background work. */
    val IO get() = mainScope
    val scope get() = defaultScope
    val appScope get() = defaultScope
    val workScope get() = defaultScope

    /** Starts [block] on the IO scope and returns at once. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = mainScope.launch(block = block)
}
