/*
 * Starts a subscription purchase from the user's existing purchases. The token of the first
 * auto-renewing purchase becomes the replacement token; a null or empty list, or one with no
 * auto-renewing purchase, launches with an empty token.
 */
package app.pay

import android.app.Activity
import androidx.core.util.Consumer
import com.android.billingclient.api.Purchase
import com.norbefen.network.entity.resp.ProductGoods
import com.norbefen.ui.activity.subscribe.CustomFitnessEntranceClick

/**
 * 查询到已有购买后发起订阅支付；存在自动续订的购买时带上其 token 做升降级。
 */
class SubscriptionQueryConsumer(
    private val activity: Activity,
    private val product: ProductGoods,
    private val callback: CustomFitnessEntranceClick,
) : Consumer<List<Purchase>?> {
    /**
     * The callback is handed on as the PayCallback, so it receives every result of
     * launchSubscriptionPay.
     */
    override fun accept(list: List<Purchase>?) {
        val hasSubscriptions = list != null && list.isNotEmpty()
        val productDetails = PayHelper.productDetailsMap
        if (hasSubscriptions) {
            // A null result from firstOrNull() on the auto-renewing purchases falls back to an empty token.
            val candidate = list!!.filter { it.isAutoRenewing }.firstOrNull()
            val oldPurchaseToken = candidate?.purchaseToken ?: ""
            PayHelper.launchSubscriptionPay(activity, product, oldPurchaseToken, callback)
        } else {
            PayHelper.launchSubscriptionPay(activity, product, "", callback)
        }
    }
}
