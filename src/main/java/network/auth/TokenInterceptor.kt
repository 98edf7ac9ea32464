/*
 * Inspects each HTTP response passing through the OkHttp chain and, when its JSON body carries
 * code -5 or -8, gets a new token with an initApp call and replays the request. The body is
 * peeked, so the caller still receives an unread response. A ReentrantLock lets the first such
 * thread run initApp and store the result in UserCenter. Threads arriving meanwhile block until it
 * finishes, then retry with whatever token UserCenter holds. The refreshing flag, guarded by the
 * same lock, keeps a nested initApp request from starting another refresh, and parse failures are
 * reported to Crashlytics.
 */
package network.auth

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.entity.req.InitReq
import com.norbefen.network.entity.resp.AuthResp
import java.util.concurrent.locks.ReentrantLock
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.util.Log
import logging.Logger
import app.network.ApiClient
import app.network.UserCenter
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    /**
     * Serialises token refreshes across threads; being reentrant, a thread that already holds it
     * wins tryLock again on a nested call.
     */
    private val tokenLock = ReentrantLock()
    /**
     * True only while the initApp call is in flight; it is read and written only while tokenLock
     * is held.
     */
    private var refreshing = false
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            return ApiClient.createErrorResponse(e, request)
        }
        // peekBody copies the body into a separate buffer, so the response handed back to the
        // caller still has its body unread.
        val resp = response.peekBody(Long.MAX_VALUE)

        val json = resp.string()
        if (!TextUtils.isEmpty(json)) {
            try {
                val url = request.url.toUrl().path
                Logger.d(Log.ERROR, "request  $url", TAG, false)
                val data = GsonUtils.getGson().fromJson(json, BaseResponse::class.java)
                // Codes -5 and -8 make the token be refreshed
                if (data.code == -5
                    || data.code == -8
                ) {
                    // One thread refreshes the token, the others wait for it and retry
                    if (!tokenLock.tryLock()) {
                        // Locking and then at once unlocking only blocks until the refreshing
                        // thread releases; the retry then uses whatever token UserCenter holds,
                        // whether or not that refresh succeeded.
                        Logger.d(Log.ERROR, "wait for token to be refreshed", TAG, false)
                        tokenLock.lock()
                        tokenLock.unlock()
                        Logger.d(Log.ERROR, "token refreshed. retry request", TAG, false)
                        // The first response is closed before proceeding again, since its body is
                        // not returned to the caller.
                        response.close()
                        return try {
                            chain.proceed(withToken(chain))
                        } catch (e: Exception) {
                            ApiClient.createErrorResponse(e, request)
                        }
                    }
                    Logger.d(Log.ERROR, "refresh token thread holds the lock ， errCode = ${data.code}", TAG, false)
                    try {
                        // If the initApp request passes through this interceptor on the same
                        // thread and also gets -5 or -8, the reentrant lock is taken again and
                        // this check returns that response instead of starting a nested refresh.
                        if (url.startsWith("/api/initApp") && refreshing) {
                            return response
                        }
                        refreshing = true
                        // The finally clears the flag even when execute throws; the exception then
                        // reaches the catch below, which returns the original response.
                        val initApp = try {
                            val call = ApiClient.api.initAppCall(InitReq(UserCenter.getThirdLoginType()))
                            call.execute().body()
                        } finally {
                            refreshing = false
                        }
                        if (initApp == null) {
                            return response
                        }
                        // When the refresh itself answers -5, a third-party login user gets a
                        // toast and the caller receives the original error response.
                        if (initApp.code == -5) {
                            if (UserCenter.getThirdLoginUser() != null) {
                                ToastUtils.showShort(R.string.step_count_THIRD_AUTH_EXPIRES)
                            }
                            return response
                        }
                        if (initApp.code == -8) {
                            return response
                        }
                        var responseI = response
                        // When initApp succeeds but carries no data, the token stays unchanged and
                        // the original response is returned.
                        if (null != initApp.data) {
                            UserCenter.updateAuthRespWithVip(initApp.data as AuthResp)
                            Logger.d(Log.ERROR, "updateAuthModel  ${initApp.data}", TAG, false)
                            response.close()
                            responseI = try {
                                chain.proceed(withToken(chain))
                            } catch (e: Exception) {
                                ApiClient.createErrorResponse(e, request)
                            }
                        }
                        return responseI
                    } catch (e: Exception) {
                        return response
                    } finally {
                        Logger.d(Log.ERROR, "refresh token thread unlock the lock", TAG, false)
                        // Released in finally, so every path out of the refreshing branch, early
                        // returns included, frees the lock once.
                        tokenLock.unlock()
                    }
                }
            } catch (e: Exception) {
                // Reached mainly when the body is not BaseResponse JSON; the URL, raw body and
                // exception go to Crashlytics inside their own try, and the original response then
                // falls through.
                e.printStackTrace()

                try {
                    val url = request.url.toUrl().path
                    FirebaseCrashlytics
                        .getInstance()
                        .setUserId(UserCenter.getUser()?.toString() ?: "")
                    FirebaseCrashlytics
                        .getInstance()
                        .log("requestApi: ${url}, response json: $json")
                    FirebaseCrashlytics
                        .getInstance()
                        .recordException(e)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return response
    }

    companion object {

        private const val TAG = "TokenInterceptor"

        /**
         * Rebuilds the chain's current request with a token header from UserCenter, replacing any
         * earlier header of that name and keeping the method and body.
         */
        private fun withToken(chain: Interceptor.Chain) = chain.run {
            val t = UserCenter.token
            val o = request()
            Logger.d(Log.ERROR, "retry  ${o.url.toUrl().path}", TAG, false)
            o.newBuilder().header("token", t).method(o.method, o.body).build()
        }


    }
}
