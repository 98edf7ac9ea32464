/*
 * Connects an ad loader held in NativeAdFormat to the AnyThink custom-native bidding flow.
 * startBiddingRequest resolves the loader from the server's unit id, fails at once when it is
 * missing or not loaded, and otherwise registers a ToponNotify. On success the callback hands the
 * listener a CustomNativeAd that carries customMap, so the bid result and the cached ad share the
 * same network info. All bidding outcomes come from these callbacks, not from loadCustomNetworkAd.
 */
package com.mitavio.sdk.api.toponCustom

import android.content.Context
import ads.mediation.NativeAdFormat
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter
import java.util.UUID

class NativeAdapter : CustomNativeAdapter() {

    /**
     * Shared by getNetworkInfoMap and by each CustomNativeAd created on a successful bid.
     */
    private val customMap = hashMapOf(
        "custom" to "admob"
    )
    private var placementId: String = ""
    private var isReady: Boolean = false

    override fun startBiddingRequest(
        context: Context,
        serverExtra: Map<String?, Any?>,
        localExtra: Map<String?, Any?>?,
        biddingListener: ATBiddingListener?
    ): Boolean {
        // Without unit_id the id is empty; a non-String value makes the cast throw.
        placementId = serverExtra["unit_id"] as String? ?: ""
        val finder = NativeAdFormat.instance.loaders[placementId]
        // A registered loader that has not loaded fails the bid immediately, and no callback is
        // attached.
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
                // A price of 0.8 is bid as 0.8 USD with a new random request id.
                override fun onC2SSuccess(price: Double) {
                    val currency = ATAdConst.CURRENCY.USD
                    val requestId = UUID.randomUUID().toString()
                    isReady = true
                    // Passed to the listener as the cached ad object, tagged with the same network
                    // info map.
                    val customNativeAd = CustomNativeAd()
                    customNativeAd.setNetworkInfoMap(customMap)
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(price, requestId, null, currency),
                        customNativeAd
                    )
                }

                override fun onC2SFailed() {
                    isReady = false
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.fail("bid failed"),
                        null
                    )
                }

                // Only resets the flag; the listener receives nothing.
                override fun onToponCustomUnReady() {
                    isReady = false
                }
            })
        } else {
            // Unknown placement id: the bid fails immediately.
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
    ) {}

    override fun getNetworkInfoMap(): Map<String, Any> {
        return customMap
    }

    override fun getNetworkName(): String {
        return "custom"
    }

    override fun getNetworkPlacementId(): String {
        return placementId
    }

    override fun getNetworkSDKVersion(): String {
        return ""
    }

    override fun destory() {}
}
