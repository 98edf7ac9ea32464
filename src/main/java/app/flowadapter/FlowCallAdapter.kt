/*
 * Retrofit call adapter that turns a Call into a cold Flow emitting at most one body. adapt builds
 * a channelFlow whose block hands off to FlowCallCoroutine. One AtomicBoolean is shared per
 * adapted call, so the request runs only on the first collection and a later collection completes
 * without emitting. handleResponse maps the HTTP result onto the producer scope.
 */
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
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response

class FlowCallAdapter<R>(private val responseType: Type) : CallAdapter<R, Flow<R>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): Flow<R> {
        val called = AtomicBoolean(false)
        val coroutine = FlowCallCoroutine(called, this, call)
        return channelFlow {
            coroutine.run(this)
        }
    }

    companion object {
        fun <R> handleResponse(adapter: FlowCallAdapter<R>, scope: ProducerScope<R>, response: Response<R>) {
            val rawResponse = response.raw()
            // isSuccessful covers status codes 200 to 299.
            if (rawResponse.isSuccessful) {
                val body = response.body()
                // A null body or 204 cancels the flow instead of emitting. Otherwise the body is
                // sent and the channel closed, so the flow ends after one item; a closed or failed
                // send cancels with the cause chained.
                if (body == null || rawResponse.code == 204) {
                    scope.cancel(CancellationException("HTTP status code: ${rawResponse.code}"))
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
                // On a non-2xx status the error body text is used. If it is null or empty, the
                // HTTP reason phrase is used, then "unknown error".
                val msg = response.errorBody()?.string()
                scope.cancel(CancellationException(msg.takeIf { !it.isNullOrEmpty() } ?: rawResponse.message ?: "unknown error"))
            }
        }
    }
}
