/*
 * Fetches the purchasable goods from the server and preselects the one whose productId matches the
 * user's current item. For active VIP users it narrows the list, then fills each item's price from
 * the cached store product details. When every item is priced, PostGoodsLambda republishes the
 * list. Otherwise the subscription ids go to a SubsPriceQueryTask on the billing connection, which
 * gets the same list and poster.
 */
package app.subscribe.goods

import android.util.Log
import app.billing.BillingState
import com.norbefen.ui.activity.subscribe.SubscribeViewModel
import logging.Logger
import app.network.ApiClient
import app.network.UserCenter
import app.pay.PayHelper
import app.pay.SubsPriceQueryTask
import app.util.collection.CollectionsUtil as CollectionUtils

/**
 * 协程 获取商品信息
 */
class LoadGoodsCoroutine(private val viewModel: SubscribeViewModel) {

    suspend operator fun invoke() {
        val result = ApiClient.requestData {
            queryPayGoods()
        }
        // A failed request gives null here, so all pricing is skipped and the exception check at
        // the end clears the list instead.
        val resp = if (result.exception == null) result.data else null
        if (resp != null) {
            val goodsList = resp.goods

            val defaultGoods = CollectionUtils.pickOrNull(goodsList.filter {
                it.productId == UserCenter.userPower?.itemId
            })

            viewModel.selectedGoods.value = defaultGoods

            // Active VIPs see only goods with a larger monthType than their current item, plus any
            // productType 2 item; with current monthType 1, entries of 3 and 12 stay. With no
            // default the threshold is 0.
            val list = if (UserCenter.isVipActive()) {
                ArrayList(
                    goodsList.filter {
                        it.monthType > (defaultGoods?.monthType
                            ?: 0) || it.productType == 2
                    }
                )
            } else {
                goodsList
            }

            viewModel.goodsList.value = list

            val productDetailsMap = PayHelper.productDetailsMap
            // Goes false once any goods id has no cached details; goods with a null productId are
            // skipped and never change it.
            var allPriced = true
            val postGoods = PostGoodsLambda(viewModel, list)
            if (list.isNotEmpty()) {
                val productIdSubsBuilder = ArrayList<String>()
                val productIdInAppBuilder = ArrayList<String>()
                for (goods in list) {
                    val productId = goods.productId ?: continue
                    val productDetails = productDetailsMap[productId]
                    // productType 1 is treated as a subscription and every other type as a
                    // one-time purchase; the id is recorded before the details check so unpriced
                    // ids are included.
                    if (goods.productType == 1) {
                        productIdSubsBuilder.add(productId)
                    } else {
                        productIdInAppBuilder.add(productId)
                    }

                    if (productDetails == null) {
                        allPriced = false
                        continue
                    }
                    if (goods.productType == 1) {
                        val googleGood =
                            productDetails.subscriptionOfferDetails?.let { CollectionUtils.firstOrNull(it) }?.pricingPhases?.pricingPhaseList?.let { CollectionUtils.firstOrNull(it) }

                        Logger.log(Log.ASSERT, "googleGood=========" + com.blankj.utilcode.util.GsonUtils.toJson(googleGood), null, false)
                        // Price comes from the first pricing phase of the first subscription
                        // offer; if absent, the currency falls back to "US$", the text to empty
                        // and the micros to 0.
                        goods.currency = googleGood?.priceCurrencyCode ?: "US$"
                        goods.formattedPrice = googleGood?.formattedPrice ?: ""
                        goods.priceAmountMicros = googleGood?.priceAmountMicros ?: 0L
                    } else {
                        val googleGood = productDetails.oneTimePurchaseOfferDetails
                        Logger.log(Log.ASSERT, "googleGood=========" + com.blankj.utilcode.util.GsonUtils.toJson(googleGood), null, false)
                        // One-time goods keep their existing currency when no offer details exist.
                        goods.currency = googleGood?.priceCurrencyCode ?: goods.currency
                        goods.formattedPrice = googleGood?.formattedPrice ?: ""
                        goods.priceAmountMicros = googleGood?.priceAmountMicros ?: 0L
                    }
                }
                // Prices are written into the same objects already set on goodsList, so reposting
                // the list lets observers see them. If some item is unpriced and there are no
                // subscription ids, nothing is reposted.
                if (allPriced) {
                    postGoods.run()
                } else if (productIdSubsBuilder.isNotEmpty()) {
                    //有部分商品没有询价成功，去走订阅询价。
                    val task = SubsPriceQueryTask(
                        productIdSubsBuilder,
                        list,
                        postGoods
                    )
                    val billingState = BillingState.instance.billing.connection
                    billingState.resetRetryAndConnect()
                    // Queries at once when connected; otherwise the task is queued, and skipped if
                    // an equal task is already pending.
                    if (billingState.connected) {
                        billingState.queryProductDetails(task)
                    } else {
                        //计费未就绪时加入待执行队列
                        val pendingTasks = billingState.pendingTasks
                        if (!pendingTasks.contains(task)) {
                            pendingTasks.add(task)
                        }
                    }
                }
            }
        }
        if (result.exception != null) {
            viewModel.goodsList.value = null
        }

    }

}
