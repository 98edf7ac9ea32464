/*
 * Connects an ad loader held in AdProviderFactory to the AnyThink custom-banner bidding flow.
 * startBiddingRequest finds the loader by the server's unit id and either fails the bid at once or
 * registers a ToponNotify that reports the bid later. The callbacks set or clear isReady and
 * bannerView, which isAdReady and getBannerView return, so startBiddingRequest must run before
 * those getters give anything but defaults.
 */
package com.mitavio.sdk.api.toponCustom

import android.content.Context
import android.view.View
import com.anythink.banner.unitgroup.api.CustomBannerAdapter
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import ads.mediation.AdProviderFactory
import java.util.UUID

class BannerAdapter : CustomBannerAdapter() {

    /**
     * Returned as the network info map; its key matches the name given by getNetworkName.
     */
    private val customMap = hashMapOf(
        "custom" to "admob"
    )
    private var placementId: String = ""

    private var isReady: Boolean = false
    private var bannerView: View? = null

    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String?, Any?>,
        localExtra: Map<String?, Any?>?,
        biddingListener: ATBiddingListener?
    ): Boolean {
        // A missing unit_id gives an empty id, while a non-String value makes the cast throw.
        placementId = serverExtra["unit_id"] as String? ?: ""
        val finder = AdProviderFactory.instance.loaders[placementId]
        // A known loader with nothing loaded fails the bid immediately and registers no callback;
        // the method still returns true, as on every path.
        if (finder != null && !finder.isLoaded()) {
            isReady = false
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
            return true
        }
        if (finder != null) {
            finder.addNotify(object : ToponNotify {
                // Runs when the loader reports a price: a price of 1.5 is bid as 1.5 USD under a
                // new random request id.
                override fun onC2SSuccess(price: Double) {
                    val currency = ATAdConst.CURRENCY.USD
                    val requestId = UUID.randomUUID().toString()
                    isReady = true
                    // A plain empty View on the bidding context; it is the only view getBannerView
                    // can return.
                    bannerView  = View(context)
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(price, requestId, null, currency),
                        null
                    )
                }

                override fun onC2SFailed() {
                    isReady = false
                    bannerView = null
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.fail("bid failed"),
                        null
                    )
                }

                // Only clears state and does not call the bidding listener.
                override fun onToponCustomUnReady() {
                    isReady = false
                    bannerView = null
                }
            })
        } else {
            // No loader is registered under this id, so the bid fails at once.
            isReady = false
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
        }
        return true
    }

    override fun loadCustomNetworkAd(
        context: Context,
        serverExtra: Map<String?, Any>,
        localExtra: Map<String?, Any?>
    ) {

    }
    override fun getNetworkPlacementId(): String = placementId

    override fun isAdReady(): Boolean = isReady

    override fun destory() {}

    override fun getNetworkInfoMap(): Map<String, Any> {
        return customMap
    }

    override fun getNetworkName(): String {
        return "custom"
    }

    override fun getNetworkSDKVersion(): String {
        return ""
    }

    override fun getBannerView(): View? {
        return bannerView
    }
}
