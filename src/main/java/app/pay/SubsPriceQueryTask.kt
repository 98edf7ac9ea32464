/*
 * Queries subscription product details from Google Play billing and copies each subscription's
 * first offer, first pricing phase into the matching goods entries, then calls back.
 */
package app.pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.googlepay.model.QueryProductTask
import com.norbefen.network.entity.resp.ProductGoods
import logging.Logger

class SubsPriceQueryTask(
    productIds: ArrayList<String>,
    private val goods: List<ProductGoods>?,
    private val onComplete: Runnable
) : QueryProductTask(
    BillingClient.ProductType.SUBS, productIds
) {
    override fun onResult(success: Boolean, result: List<ProductDetails>?) {
        super.onResult(success, result)

        // On failure or a null result, onComplete never runs.
        if (success && result != null) {
            result.forEach {
                // Fills the shared cache keyed by product id; an entry with the same id is
                // replaced.
                PayHelper.productDetailsMap[it.productId] = it
            }

            goods?.forEach { product ->
                if (product.productType == 1) {
                    PayHelper.productDetailsMap[product.productId]?.let { productDetails ->
                        val pricingPhase = productDetails.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
                        Logger.debug(7, "googleGood=========${GsonUtils.toJson(pricingPhase)}", null, false)
                        // With no pricing phase, the fallbacks are USD, an empty price and zero
                        // micros. Micros are millionths of a unit, so 4990000 is 4.99.
                        product.currency = pricingPhase?.priceCurrencyCode ?: "USD"
                        product.formattedPrice = pricingPhase?.formattedPrice ?: ""
                        product.priceAmountMicros = pricingPhase?.priceAmountMicros ?: 0L
                    }
                }
            }

            // Runs after every goods entry has been updated.
            onComplete.run()
        }
    }
}
