/*
 * Holds the app's single ApiService, built through StoreHolder. initStore hands Api.initApi2 the
 * application, the base URL from ServerUrls, the service interface, an ApiExceptionHandler, a Gson
 * converter and three interceptors (sign, token, auth header), then caches the built service in
 * apiService. createErrorResponse turns a caught exception into a synthetic Response with code 999
 * whose message and body describe the failure.
 */
package app.network

import android.util.Log
import app.core.Api
import app.core.StoreHolder
import com.google.gson.Gson
import com.norbefen.StepApp
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import network.auth.AuthHeaderInterceptor
import network.auth.SignInterceptor
import network.auth.TokenInterceptor
import logging.Logger

object ApiClient : StoreHolder<ApiService>() {

    /**
     * Set only inside initStore; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    /**
     * Reads store.service on every access, so it throws NullPointerException if the store has no
     * service yet.
     */
    val api: ApiService get() = store.service!!

    override fun initStore(api: Api<ApiService>) {
        api.initApi2(
            StepApp.SettingsProvider.application,
            ServerUrls.api,
            ApiService::class.java,
            ApiExceptionHandler(),
            GsonConverterFactory.create(Gson()),
            SignInterceptor(),
            TokenInterceptor(),
            AuthHeaderInterceptor()
        )
        apiService = api.service!!
    }

    @JvmStatic
    fun createErrorResponse(e: Exception, request: Request): Response {
        // SocketTimeoutException and UnknownHostException are both IOException subclasses, so the
        // IOException branch must stay after them. A null exception message becomes the text
        // "null".
        var message = when (e) {
            is SocketTimeoutException -> "Timeout - Please check your internet connection  " + request.url
            is UnknownHostException -> "Unable to make a connection. Please check your internet " + request.url
            is ConnectionShutdownException -> "Connection shutdown. Please check your internet  " + request.url
            is IOException -> "Server is unreachable, please try again later.  " + request.url
            is IllegalStateException -> e.message.toString()
            else -> e.message.toString()
        }

        Logger.log(Log.ASSERT, "CenterHeadInterceptor error $message", null, false)
        // The body is the exception's toString wrapped in braces, with no media type.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(999)
            .message(message)
            .body("{$e}".toResponseBody(null))
            .build()
    }
}
