/*
 * Checks each entitlement snapshot from syncUserPower against the purchased product. On a match it
 * updates the local entitlement, tells the callback and confirms the token; otherwise it polls
 * again every 3000 ms, up to 60 seconds after startTime.
 */
package app.pay

import ad.control.AdControl
import android.os.SystemClock
import android.util.Log
import logging.Logger
import app.network.UserCenter
import com.norbefen.googlepay.model.AckGoogleParams
import com.norbefen.googlepay.model.PayProductType
import com.norbefen.model.UserPower

/**
 * 轮询权益结果监听器:
 * 若拿到目标商品权益，则更新本地权益并向谷歌确认购买；
 * 若未到位则按固定的时间间隔继续轮询，最长不超过 1 分钟。
 */
class PowerPollingListener(
    private val params: AckGoogleParams,
    private val callback: PayHelper.PayCallback?,
    private val startTime: Long,
) : PayHelper.PowerListener {
    override fun onPowerReceived(userPower: UserPower?) {
        // A match needs a non-null snapshot, isVip equal to 1 and itemId equal to productId. A VIP
        // snapshot for another item, say itemId b when productId is a, keeps polling.
        if (userPower != null && userPower.isVip == 1 &&
            params.productId == userPower.itemId
        ) {
            Logger.log(Log.ERROR, "权益变更了", "PayHelper", false)
            // Ad state is cleared and the new power is stored before the callback runs.
            AdControl.clearAll()
            UserCenter.updateUserPower(userPower, true)
            PayHelper.productDetailsMap
            SystemClock.elapsedRealtime()
            if (callback != null) {
                callback.onPowerChanged(userPower)
            }

            PayHelper.productDetailsMap
            PayHelper.consumeOrAcknowledge(
                params,
                if (userPower.lifeTimeFlag == 1) {
                    PayProductType.INAPP_CONSUME
                } else {
                    PayProductType.SUBS
                },
            )
        } else {
            Logger.log(Log.ERROR, "没有获取到权益", "PayHelper", false)
            // startTime stays fixed because this same listener is passed on. With startTime 10000,
            // a snapshot at 55000 polls again (45000 < 60000), while one at 71000 gives up and
            // reports -1, -1.
            if (SystemClock.elapsedRealtime() - startTime < 60000) {
                // 间隔3s，最长轮训1分中，
                PayHelper.syncUserPower(this, 3000L, false)
            } else {
                Logger.log(Log.ERROR, "权益轮询检测超过1分支", "PayHelper", false)
                if (callback != null) {
                    callback.onPayFailure(-1, -1)
                }
            }
        }
    }
}
