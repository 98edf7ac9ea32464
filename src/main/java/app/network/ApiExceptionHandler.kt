/*
 * Logs exceptions from ApiService calls, and handleError returns false in every case. IOExceptions
 * are logged once. An HttpException reaching the second branch is neither logged nor acted on.
 * Anything else is logged, and a CancellationException that has a cause also gets its cause
 * logged.
 */
package app.network

import android.util.Log
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import app.core.ErrorHandler
import app.core.HttpException

import logging.Logger

class ApiExceptionHandler : ErrorHandler<ApiService> {
    override fun handleError(e: Exception): Boolean {
        when {
            // SocketTimeoutException and UnknownHostException are IOException subclasses, so this
            // branch matches any IOException.
            e is SocketTimeoutException || e is UnknownHostException || e is IOException -> {
                Logger.log(
                    Log.ERROR, "handle unknown exception: $e", "ApiExceptionHandler", false
                )
            }
            e is HttpException -> {
            }
            else -> {
                Logger.log(
                    Log.ERROR, "handle unknown exception: $e", "ApiExceptionHandler", false
                )
                // Only java.util.concurrent.CancellationException is checked here, and its cause
                // is logged after the exception itself.
                if (e is CancellationException && e.cause != null) {
                    if (e.cause is SocketTimeoutException || e.cause is UnknownHostException || e.cause is IOException) {
                        Logger.log(
                            Log.ERROR, "handle unknown exception: ${e.cause}", "ApiExceptionHandler", false
                        )
                    } else {
                        Logger.log(
                            Log.ERROR, "handle unknown exception: ${e.cause}", "ApiExceptionHandler", false
                        )
                    }
                }
            }
        }

        return false
    }
}
