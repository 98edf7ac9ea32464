/*
 * Subscribes to one named event on the bus and runs a callback for each value. Every call is
 * launched in its own coroutine on the given dispatcher, so a slow callback never holds up
 * collection.
 */
package app.evranix

import kotlinx.coroutines.CoroutineDispatcher
import com.common.android.flowbus.EventBusCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ObserveEventLambda(
    private val bus: EventBusCore,
    private val eventName: String,
    private val sticky: Boolean,
    private val context: CoroutineDispatcher,
    private val callback: (Any) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = bus.observe(eventName = eventName, sticky = sticky)
        flow.collect(EventCollector(scope, context, bus, callback))
    }

    private class EventCollector<T>(
        private val scope: CoroutineScope,
        private val context: CoroutineDispatcher,
        private val bus: EventBusCore,
        private val callback: (T) -> Unit
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // emit returns once the coroutine is launched. On a multi-threaded dispatcher
            // callbacks may overlap, and cancelling scope drops any that have not started.
            scope.launch(context) {
                try {
                    callback(value)
                } catch (e: Exception) {
                    // failures in the callback are ignored
                }
            }
        }
    }
}
