/*
 * Keeps one OpenAdHolder per joined id key and serves open ads from them through the AdController
 * contract. initialize creates or reuses the holder for a key and starts its load, with this
 * loader as the AdResultCallback, which only logs outcomes. loadAd picks a holder by id or by best
 * price and takes a cached ad. It reports the show request, checks the shared show adapter for the
 * ad's network, and then either reports an error code on the ad or launches its show on the main
 * thread. An OpenAdListener made per loadAd call forwards show, click, failure and close events to
 * the caller's callback.
 */
package ad.adapter

import android.app.Activity
import android.app.Application
import ads.mediation.AdFormatters
import ads.mediation.AnalyticsReporter
import ads.mediation.FacebookBidAdapter
import ads.model.AdResult as LoadState
import ads.mediation.NoopAdapter
import ads.mediation.TopOnBidAdapter
import ads2.AdController
import ad.callback.AdListener2 as BannerCallback
import errors.AdError2
import holders.OpenAdHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.callback.AdResultCallback
import ads.source.AdSourceConfig
import ads.model.AdInfo
import ads.model.AdResult
import poly.ad.model.Platform
import scene.AdScene
import util.AdIds

class OpenAdLoader : AdController, AdResultCallback {
    /**
     * Keyed by the string AdIds.joinIds builds from initialize's id array; loadAd's adId must be
     * that same string to find a holder.
     */
    val openAds = hashMapOf<String, OpenAdHolder>()

    override fun getScore(adId: String?): Double {
        // -1.0 means no score: an empty map, an unknown adId, or a holder with no best ad. Without
        // adId the highest price wins; for example, holders priced 2.5 and none give max(2.5,
        // -1.0) = 2.5.
        return if (openAds.isEmpty()) -1.0 else if (adId != null) openAds[adId]?.bestAdInfo()?.price ?: -1.0
        else openAds.values.maxOf { it.bestAdInfo()?.price ?: -1.0 }
    }

    override fun isEnabled(): Boolean {
        // Every holder drops its expired ads; true when any holder still has one.
        return openAds.filter { it.value.checkEnabled() }.isNotEmpty()
    }

    override fun initialize(context: Application, ids: Array<String>, init: Boolean) {
        val adKey = AdIds.joinIds(ids)
        // A holder is created only once per key; later calls reuse it and start another load on
        // it.
        if (openAds[adKey] == null) {
            openAds[adKey] = OpenAdHolder(adKey)
        }
        openAds[adKey]?.let {
            it.load(init, this)
            AdFacade.log("load open $adKey")
        }
    }

    /**
     * Only logs; no state in this loader changes on load success or failure.
     */
    override fun onAdLoadResult(state: AdResult?, info: AdInfo?, error: AdError2?) {
        if (state == AdResult.OM_SUCCESS) {
            AdFacade.log("OPEN onAdLoadResult adId:${info?.id} ecpm:${info?.price}")
        } else {
            AdFacade.log("OPEN onAdLoadResult error ${error?.message}")
        }
    }

    override fun loadAd(
        context: Activity,
        adId: String?,
        sceneId: String,
        callback: BannerCallback,
        showHolder: AdScene?,
        onlyCache: Boolean
    ) {
        // A null adId picks the holder whose best ad has the highest price, with holders lacking
        // one counting as -1.0. An adId with no holder ends the call without touching callback.
        openAds.let { ads ->
            (if (adId == null) ads.maxByOrNull { it.value.bestAdInfo()?.price ?: -1.0 }?.value else ads[adId])
        }?.let { holder ->
            if (!onlyCache) {
                holder.setScene(sceneId)
            }
            // A new listener per call, so events from this show go to this call's callback.
            val listener = OpenAdListener(callback, this)
            // Kept outside apply so the trailing also step can reach slot.cache; checkSiblings
            // receives the taken ad whether it was shown or ended with an error code.
            val slot = holder.loader
            // When no cached ad can be taken, the apply and also blocks are skipped and the
            // callback gets no event.
            slot.takeCachedAd(listener)?.apply {
                this.sourceConfig = listener
                this.metrics.sceneId = sceneId
                // Reported before the adapter check, so an ad that then fails with an error code
                // still counts as a show request.
                AnalyticsReporter.reportShowRequest(metrics)
                // Show adapter for the ad's platform, created on first use
                val showAdapter = when (this.adInfo?.network) {
                    4 -> {
                        if (AdFormatters.nativeFormatter == null) {
                            AdFormatters.nativeFormatter = NoopAdapter()
                        }
                        AdFormatters.nativeFormatter
                    }

                    11 -> {
                        if (AdFormatters.rewardedFormatter == null) {
                            AdFormatters.rewardedFormatter = FacebookBidAdapter()
                        }
                        AdFormatters.rewardedFormatter
                    }

                    26 -> {
                        if (AdFormatters.interstitialFormatter == null) {
                            AdFormatters.interstitialFormatter = TopOnBidAdapter()
                        }
                        AdFormatters.interstitialFormatter
                    }

                    else -> null
                }
                // A network other than 4, 11 or 26 leaves showAdapter null, and null?.isReady() ==
                // true is false, so such an ad ends with -20008 just like an adapter that is not
                // ready.
                if (showAdapter?.isReady() == true) {
                    when {
                        // Checks run in order: load state first, then expiry, then adapter
                        // presence. The first one that fails picks the error code.
                        state != LoadState.OM_SUCCESS -> {
                            onError(-20009, "ERROR_AD_SHOW_NO_LOAD")
                        }

                        isExpired -> {
                            onError(-20010, "ERROR_AD_SHOW_EXPIRED")
                        }

                        // Shows the ad on the main thread when an adapter is present
                        adapter?.let { adapter ->
                            GlobalScope.launch(Dispatchers.Main) {
                                adapter.show(context)
                            }
                            // The branch condition itself launches the show and evaluates to true,
                            // so the branch body Unit does nothing. With no adapter the condition
                            // is false and the else branch reports -20011.
                            true
                        } ?: false -> Unit

                        else -> {
                            onError(-20011, "ERROR_AD_SHOW_NULL")
                        }
                    }
                } else {
                    onError(-20008, "ERROR_AD_SHOW_SDK_NO_INIT")
                }
            }?.also { slot.cache.checkSiblings(it) }
        }
    }

    /**
     * Same logging as onAdLoadResult, with an extra marker in the success line to tell this
     * callback's result apart.
     */
    override fun onTopAdLoadResult(state: AdResult?, info: AdInfo?, error: AdError2?) {
        if (state == AdResult.OM_SUCCESS) {
            AdFacade.log("OPEN onAdLoadResult 最高的 adId:${info?.id} ecpm:${info?.price}")
        } else {
            AdFacade.log("OPEN onAdLoadResult error ${error?.message}")
        }
    }

    /**
     * HashMap iteration order is not insertion order, so which holder gets the scene is not fixed
     * when several exist.
     */
    override fun showAd(sceneId: String) {
        // Only the first holder records the scene
        for ((_, value) in openAds) {
            value.setScene(sceneId)
            break
        }
    }

    override fun onCannotLoadAtSameTime() {
    }

    /**
     * Unlike isEnabled this does not drop expired ads; it is true while any holder reports a best
     * ad.
     */
    override fun isReady(): Boolean {
        return openAds.filter { it.value.bestAdInfo() != null }.isNotEmpty()
    }

    /**
     * Holds the caller's callback and maps each event's network code to a Platform through
     * AdFacade.codeToPlatform, with a null info counting as code 0.
     */
    class OpenAdListener(val callback: BannerCallback, adLoader: OpenAdLoader) :
        AdSourceConfig {
        override fun onAdShowSuccess(info: AdInfo?, price: Double) {
            callback.onShowSuccess(AdFacade.codeToPlatform(info?.network ?: 0), info?.id.orEmpty(), price)
            AdFacade.log("OPEN onAdShowSuccess ${info.toString()}")
        }

        override fun onAdClicked(info: AdInfo?) {
            val platform: Platform? = AdFacade.codeToPlatform(info?.network ?: 0)
            callback.onClicked(platform)
            AdFacade.log("OPEN onAdClicked ${info.toString()}")
        }

        override fun onAdShowFailed(info: AdInfo?, error: AdError2) {
            callback.onFailed()
            AdFacade.log("OPEN onAdShowFailed info:${info.toString()} error:${error.message}")
        }

        override fun onAdClose() {
            // Close always passes true here, whatever happened during the show.
            callback.onClosed(true)
        }

        /**
         * Start and reward events cause no action for an open ad.
         */
        override fun onAdStart() {
        }

        override fun onAdRewarded(info: AdInfo?) {
        }
    }
}
