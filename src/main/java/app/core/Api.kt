/*
 * Holds a Retrofit service of type T, built over OkHttp with 10-second timeouts, and runs calls on
 * it so callers get an ApiResult instead of an exception. initApi2 must run first, since it stores
 * the service, application and error handler that the request methods read. handleRequest checks
 * connectivity, runs the call through realRequest and, on failure, calls itself again while the
 * shared RetryConfig allows. requestData then reduces an HttpResponse to its data.
 */
package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.flowadapter.FlowCallAdapterFactory
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class Api<T> {

    var service: T? = null
    private var application: Application? = null
    private var errorHandler: ErrorHandler<T>? = null
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun initApi2(
        application: Application,
        baseUrl: String,
        api: Class<*>,
        errorHandler: ErrorHandler<T>?,
        factory: Converter.Factory,
        vararg interceptors: Interceptor,
    ) {
        this.application = application
        this.errorHandler = errorHandler
        this.dispatcher = Dispatchers.IO
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)

            interceptors.forEach { addInterceptor(it) }
        }.run { build() }

        val retrofit = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpClient)
            addConverterFactory(factory)
            addCallAdapterFactory(FlowCallAdapterFactory(0))
        }.run { build() }

        // The cast is unchecked because T is erased, so api must be the interface T names; a
        // mismatch surfaces only where the service is used.
        service = (retrofit.create(api)) as T
    }

    // Retries while attempts remain, then lets the error handler decide whether to try again.
    suspend fun <V> handleRequest(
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
                // Being offline throws, so it takes the same catch and retry path as a failed
                // call.
                throw UnknownHostException()
            }
            ApiResult(realRequest(api))
        } catch (err: CancellationException) {
            // Rethrown so that coroutine cancellation is never retried or turned into a result.
            throw err
        } catch (err: Exception) {
            when {
                config.attempts > 0 -> {
                    // This mutates the caller's config, so attempts = 2 allows three tries in all,
                    // and a reused config starts with fewer.
                    --config.attempts
                    config.onRetry?.invoke()
                    handleRequest(config, api)
                }
                else -> {
                    err.toString()
                    // A null answer counts as false. Once attempts is 0, each later failure asks
                    // the handler again, so a handler that keeps returning true keeps repeating
                    // the call.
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
        // A missing service fails here, and handleRequest catches this like any other error.
        require(service != null) { "reqApi is null,you must invoke initApi() before use" }
        // A response whose code is not ok becomes an HttpException, so it is retried too. A null
        // result becomes an IllegalStateException.
        return withContext(dispatcher) { service!!.api() }.apply {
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
        // Only successful responses reach here, so null data from one becomes the "null response
        // data" error.
        return result.value?.data()?.let { ApiResult(it,result.error) }
            ?: result.error?.let { ApiResult(null, it) }
            ?: ApiResult(null, IllegalStateException("null response data"))
    }
}
