package network.auth

import app.network.UserCenter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the signed-in user's token on requests that go out without one.
 */
class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = UserCenter.token
        if (token.isEmpty() || request.header("token") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
