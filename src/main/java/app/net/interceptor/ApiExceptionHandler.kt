/*
 * Handles errors from the news API by logging them at ERROR level, and handleError returns false
 * in every branch. An HttpException is not logged. Every other exception is logged, and a
 * CancellationException that has a cause also logs the cause.
 */
package app.net.interceptor

import android.util.Log
import app.core.ErrorHandler
import app.core.HttpException
import logging.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class ApiExceptionHandler : ErrorHandler<NewsApi> {

    override fun handleError(ex: Exception): Boolean {
        when (ex) {
            is SocketTimeoutException, is UnknownHostException, is IOException -> {
                Logger.log(Log.ERROR, "handle unknown exception: $ex", "ApiExceptionHandler", false)
            }
            is HttpException -> {

            }
            else -> {
                Logger.log(Log.ERROR, "handle unknown exception: $ex", "ApiExceptionHandler", false)
                if (ex is CancellationException && ex.cause != null) {
                    val cause = ex.cause!!
                    if (cause is SocketTimeoutException || cause is UnknownHostException || cause is IOException) {
                        Logger.log(Log.ERROR, "handle unknown exception: ${ex.cause}", "ApiExceptionHandler", false)
                    } else {
                        Logger.log(Log.ERROR, "handle unknown exception: ${ex.cause}", "ApiExceptionHandler", false)
                    }
                }
            }
        }
        return false
    }

}
