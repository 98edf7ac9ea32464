package app.ext

import aj.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object AppScopes {
    /**
     * mainScope dispatches to Dispatchers.IO, not the main thread.
     */
    val mainScope = CoroutineScope(q_2.b() + Dispatchers.IO)

    val defaultScope = CoroutineScope(q_2.b() + Dispatchers.Default)
}
