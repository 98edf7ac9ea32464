/*
 * Waits the given delay, then emits one fixed value into a shared flow, suspending until the flow
 * accepts it.
 */
package app.evranix

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.delay

class PostEventLambda(
    private val delayMillis: Long,
    private val collector: MutableSharedFlow<Any>,
    private val value: Any
) {

    suspend fun invoke() {
        delay(delayMillis)
        collector.emit(value)
    }
}
