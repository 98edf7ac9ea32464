/*
 * Moves an ad session on after its OM step reports back. On success the session is marked pending
 * and checked for a network. It then gets a request time and its price extras, and a one-shot
 * timeout timer if it is still pending. On failure the timer is cancelled, the session is marked
 * failed and its manager is told with -10002.
 */
package ads.mediation

import ads.AdsContext
import ads.model.AdResult as LoadState
import android.net.ConnectivityManager
import java.util.Timer

/**
 * ## OM 会话回调
 *
 * 实现 [LoadCallback] 接口。
 *
 * - [onSuccess]：状态置为 OM_PENDING → 无网络时以 -10001 失败 → 否则记录请求时间、组装参数并调用 applyExtras →
 *   状态仍为 OM_PENDING 时按 [AdSession.biddingTimeout] 启动 [LoadTimeoutTask] 定时器
 * - [onFailure]：取消定时器 → 状态置为 OM_FAILED → 以 -10002 通知 [LoadResultHandler]
 *
 * @param session 关联的 AdSession 实例
 */
class OmSessionCallback(private val session: AdSession) : LoadCallback {
    override fun onSuccess() {
        val session = this.session
        session.state = LoadState.OM_PENDING
        val context = AdsContext.getAppContext()
        // A missing app context, a null active network or any error reading connectivity all count
        // as no network, so the session fails with -10001.
        val hasNetwork = if (context != null) {
            try {
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo?.isAvailable == true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }

        if (!hasNetwork) {
            session.fail(-10001, "ERROR_NO_NETWORK")
        } else {
            session.requestTime = System.currentTimeMillis()
            val extra = hashMapOf<String, Any>(
                "V9R1q5s3" to "",
                "ZmABMo5P" to ""
            )
            extra.put("fQDk9eR1", "")
            val adSourceId = session.adInfo?.scoredInfo?.adSourceId
            if (adSourceId != null) {
                extra.put("V9R1q5s3", adSourceId)
            }

            val price = session.bidPrice
            if (price > 0.0) {
                // The price is sent in hundredths, rounded up: 1.234 gives 123.4, then 124, which
                // the Admob native loader divides back to 1.24. Without a positive price, both
                // price keys stay empty strings.
                extra.put("ZmABMo5P", Math.ceil(price * 100).toInt().toString())
                extra.put("fQDk9eR1", price.toString())
            }

            session.applyExtras(extra)
            // applyExtras may move the state on, so only a session still pending gets a timer. Any
            // earlier timer is cancelled first, so each session has at most one timeout scheduled.
            if (session.state == LoadState.OM_PENDING) {
                session.timeoutTimer?.cancel()
                session.timeoutTimer = null
                val timer = Timer()
                session.timeoutTimer = timer
                timer.schedule(LoadTimeoutTask(session), session.biddingTimeout)
            }
        }
    }

    override fun onFailure(errorMsg: String?) {
        val session = this.session
        // Cancelling first stops a still-scheduled timeout task from acting on a session already
        // reported as failed; with a null manager, nothing is reported.
        session.timeoutTimer?.cancel()
        session.timeoutTimer = null
        session.state = LoadState.OM_FAILED
        session.manager?.notifyResult(session, session.metrics, -10002, errorMsg)
    }
}
