/*
 * Wraps a plain callback as a flow collector, handing each emitted value straight to it and
 * dropping any Exception it throws.
 */
package app.evranix

import com.common.android.flowbus.EventBusCore
import kotlinx.coroutines.flow.FlowCollector

class CallbackCollector<T>(
    private val bus: EventBusCore,
    private val callback: (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            callback(value)
        } catch (e: Exception) {
            // failures in the callback are ignored
        }
    }
}
