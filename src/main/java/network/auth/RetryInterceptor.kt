package network.auth

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again when it fails with an I/O error, up to maxRetry more times.
 */
class RetryInterceptor(private val maxRetry: Int = 2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var tries = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (tries++ >= maxRetry) throw e
            }
        }
    }
}
