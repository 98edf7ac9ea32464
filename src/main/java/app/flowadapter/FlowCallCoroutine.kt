/*
 * Runs one Retrofit call inside a channelFlow producer. Only the caller that flips the shared flag
 * from false to true executes the call. execute is synchronous and blocks the producer's thread.
 * Any thrown error cancels the scope with the original as cause.
 */
package app.flowadapter

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import retrofit2.Call

class FlowCallCoroutine<R>(private val called: AtomicBoolean, private val adapter: FlowCallAdapter<R>, private val call: Call<R>) {

    suspend fun run(scope: ProducerScope<R>) {
        if (called.compareAndSet(false, true)) {
            try {
                val response = call.execute()
                FlowCallAdapter.handleResponse(adapter, scope, response)
            } catch (e: Throwable) {
                val ce = CancellationException(e.localizedMessage).apply { initCause(e) }
                scope.cancel(ce)
            }
            // Keeps the producer open until the channel closes or is cancelled, then cancels the
            // call.
            scope.awaitClose(CancelAction(call))
        }
    }

    class CancelAction<R>(private val call: Call<R>) : () -> Unit {
        override fun invoke() {
            call.cancel()
        }
    }
}
