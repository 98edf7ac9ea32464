/*
 * Manages banner slots keyed by a joined id string and shows a cached banner inside a scene's
 * container. initialize creates or reuses a BannerSlot for each key and starts its load with this
 * object as the result callback; the two result methods only log. loadAd picks a slot by name or
 * by the highest best-ad price, wraps the caller's callback in a BannerListener, takes a cached
 * loader, runs a fixed chain of checks and then launches the show coroutine on the main
 * dispatcher. The formatter fields in AdFormatters are created lazily here, and InterstitialAds
 * reads the same fields, so whichever class reaches them first creates them.
 */
package ad.adapter

import android.app.Activity
import android.app.Application
import ads2.AdController
import ad.callback.AdListener2 as BannerCallback
import errors.AdError2
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import coroutines.CoroutineScopes
import ads.callback.AdResultCallback
import ads.source.AdSourceConfig as BannerEvents
import ads.mediation.AdFormatters
import ads.mediation.AdPool
import ads.mediation.AnalyticsReporter
import ads.mediation.BannerAdLoader
import ads.mediation.TopOnBidAdapter
import ads.model.AdResult as LoadState
import ads.mediation.NoopAdapter
import ads.mediation.FacebookBidAdapter
import ads.mediation.ShowAdCoroutine2
import ads.model.AdInfo
import ads.model.AdResult
import scene.AdScene
import scene.BannerView
import holders.BannerSlot
import util.AdIds

class BannerAds : AdController, AdResultCallback {
    /**
     * Slots are keyed by the string AdIds.joinIds builds from the id array, and each key gets one
     * slot, created on its first initialize.
     */
    val banners = HashMap<String, BannerSlot>()

    override fun initialize(context: Application, ids: Array<String>, autoLoad: Boolean) {
        val ad_id = AdIds.joinIds((ids))
        // A slot is created only when none exists, so repeated initialize calls with the same ids
        // keep the existing slot. load still runs on every call.
        if (banners[ad_id] == null) {
            banners[ad_id] = BannerSlot(ad_id)
        }
        banners[ad_id]?.load(autoLoad, this)
        AdFacade.log("load banner" + " ${ad_id}")
    }

    override fun isEnabled(): Boolean {
        // every slot is checked, and only a slot with an unexpired ad left counts
        return banners.filter {
                kv ->
            kv.value.checkEnabled()
        }.isNotEmpty()
    }

    /**
     * True when at least one slot currently has a best ad.
     */
    override fun isReady(): Boolean {
        return banners.filter {
                kv ->
            kv.value.bestAdInfo() != null
        }.isNotEmpty()
    }


    /**
     * Returns -1.0 as the no-ad value for an empty map, an unknown name, or a slot with no best
     * ad. With no name it takes the highest price across slots, so slots priced 0.8 and none give
     * 0.8, and all-empty slots give -1.0.
     */
    override fun getScore(adName: String?): Double {
        if (banners.isEmpty()) {
            return -1.0
        }
        if (adName != null) {
            return banners[adName]?.bestAdInfo()?.price ?: -1.0
        } else {
            return banners.values.maxOf { it.bestAdInfo()?.price ?: -1.0 }
        }
    }

    override fun loadAd(
        context: Activity,
        adName: String?,
        sceneId: String,
        callback: BannerCallback,
        scene: AdScene?,
        useCache: Boolean
    ) {
        // With no name, the slot whose best ad pays most is chosen, and a slot without an ad
        // scores -1.0. An empty map or an unknown name leaves slot null, and the call ends without
        // touching the callback.
        var slot: BannerSlot? = null
        if (adName == null) {
            val best = banners.maxByOrNull {
                    kv ->
                kv.value.bestAdInfo()?.price ?: -1.0
            }
            slot = best?.value
        } else {
            slot = banners[adName]
        }

        if (slot != null) {
            // A chosen slot with no scene fails at once. The scene must be a BannerView, because
            // the cast that follows throws for any other type.
            if (scene == null) {
                callback.onAdShowFailed()
                return
            }
            val sp = (scene as BannerView)
            val mSpace = sp.container

            // onDelayReady re-enters with useCache true, so the scene id is recorded only on the
            // first request, the one the caller makes.
            if (!useCache) {
                slot.setScene(sceneId)
            }

            val bannerListener = BannerListener(callback, this, context, adName, sceneId, scene)
            val adSlot = slot.loader

            // A null result skips every show step and leads to pushReference below instead of
            // checkSiblings.
            val taken = adSlot.takeCachedAd(bannerListener) as BannerAdLoader?
            if (taken != null) {
                // The listener is attached before any check, so every failure path below runs with
                // it already in place.
                taken.sourceConfig = bannerListener

                // The scene id is written into the loader's metrics before the show request is
                // reported.
                val eventParams = taken.metrics
                eventParams.sceneId = sceneId
                AnalyticsReporter.reportShowRequest(eventParams)

                val sdkConfig = taken.adInfo
                var adFormat: AdPool? = null

                // The network code selects one of three shared formatters, each created on first
                // use. An unlisted code, or a null adInfo, leaves adFormat null.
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
                }

                // Checks run in a fixed order, and each failure reports its own code through
                // onError. A missing or unready formatter gives -20008, a load not in OM_SUCCESS
                // gives -20009, an expired ad gives -20010, and no active adapter gives -20011.
                // Only when all checks pass is ShowAdCoroutine2 launched on the main dispatcher
                // with the scene container.
                if (adFormat != null && adFormat.isReady()) {
                    if (taken.state != LoadState.OM_SUCCESS) {
                        taken.onError(-20009, "ERROR_AD_SHOW_NO_LOAD")
                    } else if (taken.isExpired) {
                        taken.onError(-20010, "ERROR_AD_SHOW_EXPIRED")
                    } else {
                        val adPoolInterface = taken.activeAdapter
                        if (adPoolInterface != null) {
                            CoroutineLauncher.launch(
                                CoroutineScopes.global,
                                AppDispatchers.main,
                                0,
                                ShowAdCoroutine2(adPoolInterface, context, mSpace, taken, null),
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

            // A taken loader goes to checkSiblings whatever the show outcome. With nothing taken,
            // the listener is queued under the slot's placement id.
            val adLoader = adSlot.cache
            if (taken != null) {
                adLoader.checkSiblings(taken)
            } else {
                adLoader.pushReference(adSlot.placementId, bannerListener)
            }
        }
    }

    /**
     * Both result callbacks only log. The best-result variant tags its entry as the highest-priced
     * load.
     */
    override fun onBestLoadResult(result: AdResult, info: AdInfo?, adError: AdError2?) {

        if (result == AdResult.OM_SUCCESS) {
            AdFacade.log("BANNER onAdLoadResult" + " 最高的" + " adId:" + info?.id + " ecpm:" + info?.price)
        } else {
            AdFacade.log(StringBuilder("BANNER onAdLoadResult error ").append(adError?.message).toString())
        }
    }

    override fun onLoadResult(result: AdResult, info: AdInfo?, adError: AdError2?) {
        if (result == AdResult.OM_SUCCESS) {
            AdFacade.log("BANNER onAdLoadResult" + " adId:" + info?.id + " ecpm:" + info?.price)
        } else {
            AdFacade.log(StringBuilder("BANNER onAdLoadResult error ").append(adError?.message).toString())
        }
    }

    override fun showAd(sceneId: String) {
        // Takes the first slot in HashMap iteration order, which is unspecified when there are
        // several slots. An empty map makes firstNotNullOf throw NoSuchElementException.
        val slot = banners.firstNotNullOf { kv -> kv.value }
        slot.setScene(sceneId)
    }

    override fun onLoadBusy() {
    }

    /**
     * A per-request bridge from loader events to the caller's callback. It keeps the request
     * arguments so onDelayReady can repeat the request.
     */
    class BannerListener(
        private val mCallback: BannerCallback,
        private val owner: BannerAds, private val activity: Activity,
        private val mBestAdName: String?,
        private val sceneId: String,
        private val mScene: AdScene?
    ) : BannerEvents {

        /**
         * False until the first show success on this listener. Later successes are reported as
         * refreshes instead of shows.
         */
        private var isSubRefresh = false

        override fun onAdShowSuccess(info: AdInfo?, price: Double) {
            // A null info gives an empty id and passes platform code 0 to codeToPlatform.
            val id = info?.id ?: ""


            if (isSubRefresh) {

                AdFacade.log(StringBuilder("BANNER onAdRefresh ").append(info?.toString()).toString())
                mCallback.onAdRefresh(AdFacade.codeToPlatform(info?.network ?: 0), id, price)
            } else {
                isSubRefresh = true
                mCallback.onAdShowSuccess(AdFacade.codeToPlatform(info?.network ?: 0), id, price)
                AdFacade.log(StringBuilder("BANNER onAdShowSuccess ").append(info?.toString()).toString())
            }

        }

        override fun onAdShowFailed(info: AdInfo?, error: AdError2) {
            mCallback.onAdShowFailed()

            AdFacade.log(StringBuilder("BANNER onAdShowFailed info:").append(info?.toString()).append(" error:").append(error.message).toString())
        }

        override fun onAdClicked(info: AdInfo?) {

            mCallback.onAdClicked(AdFacade.codeToPlatform(info?.network ?: 0))
            AdFacade.log(StringBuilder("BANNER onAdClicked ").append(info?.toString()).toString())
        }

        /**
         * Always passes true to the callback. onAdCompleted, onAdImpression and onAdLoadEmpty do
         * nothing.
         */
        override fun onAdClose() {
            mCallback.onAdClose(true)
        }

        override fun onAdCompleted() {

        }

        override fun onAdImpression(data: AdInfo?) {
        }


        /**
         * Repeats loadAd with the stored arguments and useCache true. That call builds a fresh
         * BannerListener, so its refresh flag starts at false again.
         */
        override fun onDelayReady() {
            owner.loadAd(
                activity,
                mBestAdName,
                sceneId,
                mCallback,
                mScene, true
            )
        }

        override fun onAdLoadEmpty() {

        }


    }


}
