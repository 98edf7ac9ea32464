/*
 * Manages interstitial slots keyed by a joined id string and shows a cached ad from the chosen
 * slot. initialize creates or reuses an InterstitialSlot and starts its load with this controller
 * as the result callback; the result methods only log. loadAd selects a slot by name or by the
 * highest best-ad price and requires that slot to hold a best ad. It then takes a cached loader
 * and, after the same ordered checks as the banner path, launches ShowTimerCoroutine on the main
 * dispatcher. The lazily created formatter fields in AdFormatters are shared with BannerAds.
 */
package ad.adapter

import android.app.Activity
import android.app.Application
import ads2.AdController
import ad.callback.AdListener2
import ad.callback.AdListener2 as BannerCallback
import errors.AdError2
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import coroutines.CoroutineScopes
import ads.callback.AdResultCallback
import ads.source.AdSourceConfig
import ads.mediation.AdFormatters
import ads.mediation.AdPlatformLoader
import ads.mediation.AdPool
import ads.mediation.AnalyticsReporter
import ads.mediation.DefaultBannerAd
import ads.mediation.TopOnBidAdapter
import ads.model.AdResult as LoadState
import ads.mediation.NoopAdapter
import ads.mediation.FacebookBidAdapter
import ads.mediation.ShowTimerCoroutine
import ads.model.AdInfo
import ads.model.AdResult
import scene.AdScene
import holders.InterstitialSlot
import util.AdIds

class InterstitialAds : AdController, AdResultCallback {
    /**
     * Each key, as built by AdIds.joinIds, maps to exactly one slot.
     */
    val interstitials = HashMap<String, InterstitialSlot>()

    override fun isEnabled(): Boolean {
        // every slot is checked, and only a slot with an unexpired ad left counts
        return interstitials.filter {
                kv ->
            kv.value.checkEnabled()
        }.isNotEmpty()
    }

    /**
     * True if any slot currently holds a best ad.
     */
    override fun isReady(): Boolean {
        return interstitials.filter {
                kv ->
            kv.value.bestAdInfo() != null
        }.isNotEmpty()
    }


    /**
     * -1.0 means no ad: an empty map, an unknown name, or a slot with no best ad. With no name the
     * highest slot price wins, so 2.0 beats 1.1.
     */
    override fun getScore(adName: String?): Double {
        if (interstitials.isEmpty()) {
            return -1.0
        }
        if (adName != null) {
            return interstitials[adName]?.bestAdInfo()?.price ?: -1.0
        } else {
            return interstitials.values.maxOf { it.bestAdInfo()?.price ?: -1.0 }
        }
    }



    /**
     * Both result callbacks only log, either the ad id and price or the error message.
     */
    override fun onLoadResult(result: AdResult, info: AdInfo?, adError: AdError2?) {
        if (result == AdResult.OM_SUCCESS) {
            AdFacade.log("INTER onAdLoadResult" + " adId:" + info?.id + " ecpm:" + info?.price)
        } else {
            AdFacade.log(StringBuilder("INTER onAdLoadResult error ").append(adError?.message).toString())
        }
    }

    override fun onBestLoadResult(result: AdResult, info: AdInfo?, adError: AdError2?) {
        if (result == AdResult.OM_SUCCESS) {
            AdFacade.log("INTER onAdLoadResult" + " 最高的 adId:" + info?.id + " ecpm:" + info?.price)
        } else {
            AdFacade.log(StringBuilder("INTER onAdLoadResult error ").append(adError?.message).toString())
        }
    }

    /**
     * Sets the scene on the first slot in iteration order. Through firstOrNull, an empty map is a
     * no-op.
     */
    override fun showAd(sceneId: String) {
        interstitials.entries.firstOrNull()?.value?.setScene(sceneId)
    }

    override fun onLoadBusy() {
    }


    /**
     * Forwards loader events to the caller's listener. Every show success is reported as a show,
     * since this listener keeps no refresh flag.
     */
    class InterstitialListener(private val listener: AdListener2, owner: InterstitialAds) :
        AdSourceConfig {
        override fun onAdImpression(info: AdInfo?) {
        }

        override fun onAdClicked(info: AdInfo?) {

            listener.onAdClicked(AdFacade.codeToPlatform(info?.network ?: 0))

            AdFacade.log(StringBuilder("INTER onAdClicked ").append(info?.toString()).toString())
        }

        override fun onAdShowFailed(info: AdInfo?, error: AdError2) {


            listener.onAdShowFailed()
            AdFacade.log(StringBuilder("INTER onAdShowFailed info:").append(info?.toString()).append(" error:").append(error.message).toString())
        }

        override fun onAdShowSuccess(info: AdInfo?, price: Double) {
            // A null info becomes an empty id and platform code 0.
            listener.onAdShowSuccess(AdFacade.codeToPlatform(info?.network ?: 0), info?.id ?: "", price)

            AdFacade.log(StringBuilder("INTER onAdShowSuccess ").append(info?.toString()).toString())
        }

        override fun onAdCompleted() {
        }



        override fun onAdClose() {
            listener.onAdClose(true)
        }
    }

    /**
     * The slot for a joined id is created once and then reused. load runs on every call, with this
     * object receiving the results.
     */
    override fun initialize(context: Application, ids: Array<String>, autoLoad: Boolean) {

        val ad_id = AdIds.joinIds((ids))

        if (interstitials[ad_id] == null) {
            interstitials[ad_id] = InterstitialSlot(ad_id)
        }
        interstitials[ad_id]?.let {
            it.load(autoLoad, this)
            AdFacade.log("load inter" + " ${ad_id}")
        }
    }

    override fun loadAd(
        context: Activity,
        adName: String?,
        sceneId: String,
        callback: BannerCallback,
        scene: AdScene?,
        isRetry: Boolean
    ) {
        // With no name, the highest-priced slot wins, and slots without an ad count as -1.0. A
        // null slot, from an empty map or an unknown name, ends the call silently.
        var slot: InterstitialSlot? = null
        if (adName == null) {
            val best = interstitials.maxByOrNull {
                    kv ->
                kv.value.bestAdInfo()?.price ?: -1.0
            }
            slot = best?.value
        } else {
            slot = interstitials[adName]
        }
        slot?.let {
            // A slot without a best ad fails at once, before any loader is taken.
            if (it.bestAdInfo() == null) {
                callback.onAdShowFailed()
                return
            }

            // A retry keeps the scene that the first call set.
            if (!isRetry) {
                it.setScene(sceneId)
            }
            // The loader must be a DefaultBannerAd; otherwise this cast throws
            // ClassCastException.
            var listener = InterstitialListener(callback, this)
            var adSlot = it.loader as DefaultBannerAd
            // A null taken loader skips both the show steps and checkSiblings, and no listener is
            // queued for later.
            val taken = adSlot.takeCachedAd(listener) as AdPlatformLoader?
            if (taken != null) {
                taken.sourceConfig = listener
                val eventParams = taken.metrics
                eventParams.sceneId = sceneId
                AnalyticsReporter.reportShowRequest(eventParams)

                // The network code picks one of three shared formatters, each made on first use.
                // Any other code, or a null adInfo, leaves adFormat null, which ends in -20008.
                val sdkConfig = taken.adInfo
                var adFormat: AdPool?

                if (sdkConfig != null) {
                    when (sdkConfig.network) {
                        4 -> {
                            if (AdFormatters.nativeFormatter == null) {
                                AdFormatters.nativeFormatter = NoopAdapter()
                            }
                            adFormat = AdFormatters.nativeFormatter
                        }
                        26 -> {
                            if (AdFormatters.interstitialFormatter == null) {
                                AdFormatters.interstitialFormatter = TopOnBidAdapter()
                            }
                            adFormat = AdFormatters.interstitialFormatter
                        }
                        11 -> {
                            if (AdFormatters.rewardedFormatter == null) {
                                AdFormatters.rewardedFormatter = FacebookBidAdapter()
                            }
                            adFormat = AdFormatters.rewardedFormatter
                        }

                        else -> {
                            adFormat = null
                        }
                    }
                } else {
                    adFormat = null
                }

                // The checks run in order: readiness, then OM_SUCCESS state, then expiry, then a
                // current ad. Each failure goes to onError with its own code, and only a loader
                // that passes all of them starts ShowTimerCoroutine.
                if (adFormat != null && adFormat.isReady()) {
                    if (taken.state != LoadState.OM_SUCCESS) {
                        taken.onError(-20009, "ERROR_AD_SHOW_NO_LOAD")
                    } else if (taken.isExpired) {
                        taken.onError(-20010, "ERROR_AD_SHOW_EXPIRED")
                    } else {
                        val adPoolInterface = taken.currentAd
                        if (adPoolInterface != null) {
                            CoroutineLauncher.launch(
                                CoroutineScopes.global,
                                AppDispatchers.main,
                                0,
                                ShowTimerCoroutine(taken, adPoolInterface, context, null),
                                2
                            )

                        } else {
                            taken.onError(-20011, "ERROR_AD_SHOW_NULL")
                        }
                    }
                } else {
                    taken.onError(-20008, "ERROR_AD_SHOW_SDK_NO_INIT")
                }
            }
            // checkSiblings runs for every taken loader, whether the show started or an error was
            // reported.
            if (taken != null) {
                adSlot.cache.checkSiblings(taken)
            }
        }

    }

}
