/*
 * Turns payment callbacks into restore callbacks: a failure becomes onFailure2, a validated
 * entitlement becomes onSuccess2, onCancelled is ignored, and a null callback drops everything.
 */
package app.pay

import com.norbefen.model.UserPower

/**
 * 将支付回调转接到恢复购买回调的适配器。
 */
class PayCallbackAdapter(private val callback: PayHelper.PurchaseCallback?) : PayHelper.PayCallback {
    override fun onPayFailure(payStateCode: Int, detailCode: Int) {
        if (callback != null) {
            callback.onFailure2()
        }
    }

    override fun onPowerChanged(userPower: UserPower?) {
        if (callback != null) {
            callback.onSuccess2()
        }
    }

    override fun onCancelled() {}
}
