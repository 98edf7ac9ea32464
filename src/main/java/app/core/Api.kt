package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.flowadapter.FlowCallAdapterFactory
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import rk.a0_2
import rk.f_2
import wj.b0_2
import wj.y_2
import xi.e
import xi.g0_2
import xi.y0_2

class Api<T> {

    private var service: T? = null
    private var application: Application? = null
    private var errorHandler: ErrorHandler<T>? = null
    private var dispatcher: g0_2 = y0_2.b

    fun initApi2(
        application: Application,
        baseUrl: String,
        api: Class<*>,
        errorHandler: ErrorHandler<T>?,
        factory: f_2.a_2,
        vararg interceptors: y_2,
    ) {
        this.application = application
        this.errorHandler = errorHandler
        this.dispatcher = y0_2.b
        val okHttpClient = b0_2.a_2().apply {
            b(10, TimeUnit.SECONDS)
            c(10, TimeUnit.SECONDS)
            d(10, TimeUnit.SECONDS)

            interceptors.forEach { a(it) }
        }.run { b0_2(this) }

        val retrofit = a0_2.b_2().apply {
            a(baseUrl)
            b = okHttpClient
            d.add(factory)
            e.add(FlowCallAdapterFactory(0))
        }.run { b() }

        // The cast is unchecked under erasure, so api must be the interface T stands for.
        service = (retrofit.b(api)) as T
    }

    // Retries while attempts remain, then lets the error handler decide whether to try again.
    private suspend fun <V> handleRequest(
        config: RetryConfig,
        api: suspend T.() -> V
    ): ApiResult<V> {
        return try {
            // Without an application the network is assumed to be reachable.
            val connected = application?.let {
                val networkInfo = (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo
                networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
            } ?: true
            if (!connected) {
                // No network counts as an ordinary failure and uses up a retry.
                throw UnknownHostException()
            }
            ApiResult(realRequest(api))
        } catch (err: Exception) {
            when {
                // Setting attempts to 2 gives up to three tries, and the shared config is
                // decremented in place.
                config.attempts > 0 -> {
                    --config.attempts
                    config.onRetry?.invoke()
                    handleRequest(config, api)
                }
                else -> {
                    err.toString()
                    // Once attempts reach zero, each true answer tries again without limit. False
                    // or null returns the error.
                    if (!config.enabled && errorHandler?.handleError(err) == true) {
                        handleRequest(config, api)
                    } else {
                        ApiResult(null, err)
                    }
                }
            }
        }
    }

    private suspend fun <V> realRequest(api: suspend T.() -> V): V {
        // This throws inside the try, so an uninitialised Api still uses up retries.
        require(service != null) { "reqApi is null,you must invoke initApi() before use" }
        return e({ service!!.api() }, dispatcher).apply {
            // A bad code fails like a thrown error, and a null msg becomes an empty message.
            if (this is HttpResponse<*> && !isCodeOk) {
                throw HttpException(code(), msg() ?: "")
            }
        } ?: throw IllegalStateException("null response")
    }

    suspend fun <V> requestData(
        config: RetryConfig,
        api: suspend T.() -> HttpResponse<V>
    ): ApiResult<V> {
        val result = handleRequest<HttpResponse<V>>(config, api)
        // A successful call with null data is reported as an error.
        return result.value?.data()?.let { ApiResult(it,result.error) }
            ?: result.error?.let { ApiResult(null, it) }
            ?: ApiResult(null, IllegalStateException("null response data"))
    }
}
