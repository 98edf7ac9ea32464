package app.evranix

import aj.l0_2
import kotlinx.coroutines.delay

class PostEventLambda(
    private val delayMillis: Long,
    private val collector: l0_2<Any>,
    private val value: Any
) {

    suspend fun invoke() {
        // A zero or negative delayMillis emits without waiting.
        delay(delayMillis)
        collector.emit(value)
    }
}
