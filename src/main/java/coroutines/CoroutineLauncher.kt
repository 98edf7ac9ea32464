package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * launch in the shape compiled callers use: a context (null = none), the CoroutineStart ordinal,
 * a coroutine body object and a defaults mask that is not needed here.
 */
object CoroutineLauncher {
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: Int = 0,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int = 0
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.values()[start], body)
    }
}

/** Application-wide scope; its children fail independently. */
object CoroutineScopes : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()

    @JvmStatic
    val global: CoroutineScope
        get() = this
}

object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object AppDispatchers {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    /** Ad SDK and UI callbacks run on the main thread. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
