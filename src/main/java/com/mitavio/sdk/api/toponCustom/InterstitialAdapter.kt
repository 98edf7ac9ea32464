/*
 * Connects an ad loader held in VideoAdFormat to the AnyThink custom-interstitial bidding flow.
 * startBiddingRequest looks up the loader by the server's unit id and either fails the bid
 * immediately or registers a ToponNotify whose callbacks report the result later. isReady is set
 * only by those callbacks and is read back through isAdReady, so its value reflects the most
 * recent callback to arrive.
 */
package com.mitavio.sdk.api.toponCustom

import android.app.Activity
import android.content.Context
import ads.mediation.VideoAdFormat
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
import java.util.UUID

class InterstitialAdapter : CustomInterstitialAdapter() {

    /**
     * Returned by getNetworkInfoMap; the key equals the name from getNetworkName.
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
        // Absent unit_id yields an empty id; a value of another type makes the cast throw.
        placementId = serverExtra["unit_id"] as String? ?: ""
        val finder = VideoAdFormat.instance.loaders[placementId]
        // The loader exists but holds no ad, so the bid is failed without waiting for a callback.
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
                // A reported price such as 2.0 becomes a 2.0 USD success with a fresh UUID request
                // id and no cached ad object.
                override fun onC2SSuccess(price: Double) {
                    val currency = ATAdConst.CURRENCY.USD
                    val requestId = UUID.randomUUID().toString()
                    isReady = true
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(price, requestId, null, currency),
                        null
                    )
                }

                override fun onC2SFailed() {
                    isReady = false
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.fail("bid failed"),
                        null
                    )
                }

                // Marks the ad not ready without notifying the bidding listener.
                override fun onToponCustomUnReady() {
                    isReady = false
                }
            })
        } else {
            // No loader under this placement id, so the bid fails straight away.
            isReady = false
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
        }
        return true
    }

    override fun loadCustomNetworkAd(
        p0: Context,
        p1: Map<String?, Any?>,
        p2: MutableMap<String?, Any?>
    ) {}

    override fun show(activity: Activity) {}

    override fun getNetworkPlacementId(): String {
        return placementId
    }

    override fun isAdReady(): Boolean {
        return isReady
    }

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
}
