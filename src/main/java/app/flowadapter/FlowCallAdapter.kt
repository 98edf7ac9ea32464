package app.flowadapter

import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import rk.b_2
import rk.z_2
import wj.i0_2

class FlowCallAdapter<R>(private val responseType: Type) : rk.c<R, Flow<R>> {

    override fun a(): Type = responseType

    override fun b(call: b_2<R>): Flow<R> {
        // There is one flag per adapted call, shared by every collection of the returned flow, so
        // the request executes only once.
        val called = AtomicBoolean(false)
        val coroutine = FlowCallCoroutine(called, this, call)
        return channelFlow {
            coroutine.run(this)
        }
    }

    companion object {
        /**
         * Every path ends the channel: it closes after one element, or it cancels with a reason.
         */
        fun <R> handleResponse(adapter: FlowCallAdapter<R>, scope: ProducerScope<R>, response: z_2<R>) {
            val rawResponse: i0_2 = response.a
            if (rawResponse.c()) {
                val body = response.b
                // A missing body or status 204 cancels the flow instead of emitting, so a
                // collector never gets a null element.
                if (body == null || rawResponse.w == 204) {
                    scope.cancel(CancellationException("HTTP status code: ${rawResponse.w}"))
                } else {
                    /** 发送并关闭 */
                    scope.trySendBlocking(body)
                        .onSuccess { scope.close() }
                        .onClosed { throwable ->
                            scope.cancel(CancellationException(throwable?.localizedMessage).apply { initCause(throwable) })
                        }
                        .onFailure { throwable ->
                            scope.cancel(CancellationException(throwable?.localizedMessage).apply { initCause(throwable) })
                        }
                }
            } else {
                // The failure message is the error body text if present, then rawResponse.v, then
                // a fixed fallback. An empty body counts as absent.
                val msg = response.c?.string()
                scope.cancel(CancellationException(msg.takeIf { !it.isNullOrEmpty() } ?: rawResponse.v ?: "unknown error"))
            }
        }
    }
}
