package app.core

/**
 * Base of the objects that hold one Retrofit service (ApiClient, NewsApiProvider). The Api is
 * built and handed to initStore the first time it is used.
 */
abstract class StoreHolder<T> {

    val store: Api<T> by lazy { Api<T>().also { initStore(it) } }

    abstract fun initStore(api: Api<T>)

    /**
     * Calls the service and unwraps the payload of its HttpResponse.
     */
    suspend fun <V> requestData(
        config: RetryConfig = RetryConfig(),
        block: suspend T.() -> HttpResponse<V>
    ): ApiResult<V> = store.requestData(config, block)

    /**
     * Calls the service and returns the whole response.
     */
    suspend fun <V> requestResponse(
        config: RetryConfig = RetryConfig(),
        block: suspend T.() -> V
    ): ApiResult<V> = store.handleRequest(config, block)
}
