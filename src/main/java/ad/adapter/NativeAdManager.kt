/*
 * Keeps one native ad holder per joined id string, starts their loads, answers price and readiness
 * queries, and renders a cached ad into a scene's container. initialize creates or reuses a holder
 * and passes this object as its load-result callback. loadAd picks a holder, inflates the layout
 * for the scene's style and wraps its views in a NativeAdContainer. It then takes a cached ad,
 * picks a shared adapter by the ad's network code and starts the show on the main thread. When no
 * cached ad exists, the show callback stays registered with the cache, and its onAdDelayReady
 * handler can re-enter loadAd with reload set to true.
 */
package ad.adapter

import ads.mediation.AdFormatters
import ads.mediation.AnalyticsReporter
import ads.mediation.FacebookBidAdapter
import ads.model.AdResult as LoadState
import ads.mediation.NoopAdapter
import ads.mediation.ShowBannerCoroutine
import ads.mediation.TopOnBidAdapter
import ads2.AdController
import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ad.callback.AdListener2 as BannerCallback
import com.mitavio.sdk.api.nativead.AdIconView
import com.mitavio.sdk.api.nativead.MediaView
import com.poly.control.R
import errors.AdError2 as AdError
import holders.NativeAdHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.callback.AdResultCallback
import ads.source.AdSourceConfig as BannerEvents
import ads.model.AdInfo
import ads.model.AdResult
import util.AdIds
import adconfig.AdPosition
import scene.AdScene
import scene.NativeAdScene
import ad.type.AdType
import widget.NativeAdContainer

/**
 * Acts both as the ad controller and as the load-result listener that each holder reports to.
 */
class NativeAdManager : AdController,AdResultCallback {

    /**
     * Keyed by the AdIds.joinIds output, so id arrays that join to the same string share one
     * holder; entries are added and never removed.
     */
    private val nativeAds = hashMapOf<String, NativeAdHolder>()

    /**
     * Calls check() on every holder, which drops its expired ads; true when any holder still has one.
     */
    override fun isEnabled() = nativeAds.filter { it.value.checkEnabled() }.any()

    /**
     * Uses -1.0 to mean no price. The empty check comes first because maxOf throws on an empty
     * collection. Example: holders at 2.5 and with no ad give max(2.5, -1.0) = 2.5; an unknown ids
     * key gives -1.0.
     */
    override fun getScore(ids: String?): Double {
        return when {
            nativeAds.isEmpty() -> -1.0
            ids != null -> nativeAds[ids]?.bestAdInfo()?.price ?: -1.0
            else -> nativeAds.values.maxOf { it.bestAdInfo()?.price ?: -1.0 }
        }
    }

    /**
     * A repeated call with the same ids reuses the existing holder but still calls load on it
     * again.
     */
    override fun initialize(context: Application, ids: Array<String>, activateNextWhenFailed: Boolean) {
        val key = AdIds.joinIds(ids)
        if (nativeAds[key] == null) {
            nativeAds[key] = NativeAdHolder(key)
        }
        val nativeAdHolder = nativeAds[key]
        if (nativeAdHolder != null) {
            nativeAdHolder.load(activateNextWhenFailed,this)
            AdFacade.log("load native $key")
        }
    }

    /**
     * Only logs the best result of a load round; nothing else depends on it.
     */
    override fun onHighestLoadResult(result: AdResult?, info: AdInfo?, error: AdError?) {
        if (result == AdResult.OM_SUCCESS) {
            AdFacade.log("NATIVE onAdLoadResult 最高的 adId:${info?.id} ecpm:${info?.price}")
        } else {
            AdFacade.log("NATIVE onAdLoadResult error ${error?.message}")
        }
    }

    /**
     * Logs each single source result; success is judged only by OM_SUCCESS, so any other value
     * counts as an error.
     */
    override fun onLoadResult(result: AdResult?, info: AdInfo?, error: AdError?) {
        if (result == AdResult.OM_SUCCESS) {
            AdFacade.log("NATIVE onAdLoadResult adId:${info?.id} ecpm:${info?.price}")

        } else {
            AdFacade.log("NATIVE onAdLoadResult error ${error?.message}")
        }
    }

    /**
     * HashMap iteration order does not follow insertion, so with several holders the one that gets
     * the scene is not fixed.
     */
    override fun showAd(sceneId: String) {
        // Only the first holder receives the scene.
        for (entry in nativeAds) {
            val holder = entry.value
            if (holder != null) {
                holder.setScene(sceneId)
                break
            }
        }
    }

    /**
     * Renders the chosen holder's best cached ad into baseScene's container, reporting the outcome
     * through callback. An unknown ids key leaves nativeAd null, and the method returns without
     * calling callback at all.
     */
    override fun loadAd(
        context: Activity,
        ids: String?,
        sceneId: String,
        callback: BannerCallback,
        baseScene: AdScene?,
        reload:Boolean
    ) {

        // With no ids, the holder whose best ad has the highest price wins, and holders without an
        // ad rank at -1.0. Example: prices 1.2 and none pick the 1.2 holder.
        val nativeAd = if (ids == null) {
            nativeAds.maxByOrNull {
                it.value.bestAdInfo()?.price ?: -1.0
            }?.value
        } else {
            nativeAds[ids]
        }
        AdFacade.log("NATIVE start show 1")
        if (nativeAd != null) {
            // A missing scene is reported as no ad before any view is inflated.
            if (baseScene == null) {
                callback.onNoAd()
                return
            }
            // The cast throws ClassCastException for any other AdScene subtype.
            val nativeScene = baseScene as NativeAdScene
            // The when is used as an expression, so it must cover every AdPosition value; adding a
            // style needs a matching layout here.
            val layoutView = LayoutInflater.from(context).inflate(
            when (nativeScene.style) {
                AdPosition.Native1 -> R.layout.layout_native_ad1
                AdPosition.Native2 -> R.layout.layout_native_ad2
                AdPosition.Native3 -> R.layout.layout_native_ad3
                AdPosition.Native4 -> R.layout.layout_native_ad4
                AdPosition.Native5 -> R.layout.layout_native_ad5
                AdPosition.Native6 -> R.layout.layout_native_ad6
                AdPosition.Native7 -> R.layout.layout_native_ad7
                AdPosition.Native7_R20 -> R.layout.layout_native_ad7_r20
                AdPosition.Native8 -> R.layout.layout_native_ad8
                AdPosition.Native9 -> R.layout.layout_native_ad9
                AdPosition.Native10 -> R.layout.layout_native_ad10
                AdPosition.Native11 -> R.layout.layout_native_ad11
                AdPosition.Native11_1 -> R.layout.layout_native_ad11_1
                AdPosition.Native12 -> R.layout.layout_native_ad12
                AdPosition.Native13 -> R.layout.layout_native_ad13
                AdPosition.Native14 -> R.layout.layout_native_ad14
                AdPosition.Native15 -> R.layout.layout_native_ad15
                AdPosition.Native16 -> R.layout.layout_native_ad16
                AdPosition.Native17 -> R.layout.layout_native_ad17
                AdPosition.NativeVideo -> R.layout.layout_native_ad_video
            }, null)
            val titleView = layoutView.findViewById<TextView>(R.id.ad_title)
            val descView = layoutView.findViewById<TextView>(R.id.ad_desc)
            val ctaView = layoutView.findViewById<TextView>(R.id.ad_btn)
            val mediaView: MediaView = layoutView.findViewById(R.id.ad_media)
            val bottomIv: View = layoutView.findViewById(R.id.iv_ad)
            // The container gets the inflated layout at full width and wrapped height, then each
            // child view is handed to it by role.
            val adContainer = NativeAdContainer(context)
            val logoIv: AdIconView = layoutView.findViewById(R.id.ad_icon_media)
            adContainer.addView(layoutView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
            adContainer.setTitleView(titleView)
            adContainer.setDescView(descView)
            adContainer.setAdIconView(logoIv)
            adContainer.setCallToActionView(ctaView)
            adContainer.setMediaView(mediaView)
            adContainer.setAdFlagView(bottomIv)

            // When the holder has an ad, the caller is told the previous one is replaced and the
            // scene container is emptied before the new view is added.
            if (nativeAd.bestAdInfo() != null) {
                callback.onAdReplaced()
                nativeScene.container.removeAllViewsInLayout()
            }
            // A reload from onAdDelayReady skips setScene, so the scene is only applied on the
            // first attempt.
            if (!reload) {
                nativeAd.setScene(sceneId)
            }
            val ad = nativeAd.bestAdInfo()
            val canShow = ad != null
            // IsReady is "1" only when bestAdInfo is non-null at this point.
            AdFacade.reporter?.onEvent(
                "AD_Start_Show",
                "IsReady" to (if (canShow) "1" else "0"),
                "AdType" to AdType.NATIVE.name,
                "SceneId" to sceneId
            )
            AdFacade.log("NATIVE start show 2")
            // Translates show events from the ad source into BannerCallback calls; the opened,
            // impression and rewarded events are ignored.
            val showAdCallback = object : BannerEvents {
                override fun onAdOpened() {

                }
                override fun onAdShowSuccess(info: AdInfo?, adValue: Double) {
                    callback.onAdShown(AdFacade.codeToPlatform(info?.network ?: 0), info?.id ?: "",adValue)
                    AdFacade.log("NATIVE onAdShowSuccess ${info?.toString()}")
                }

                // A failed show is both reported as AD_Show_Fail and passed to the caller as no
                // ad.
                override fun onAdShowFailed(info: AdInfo?, error: AdError) {
                    val message = error.message ?: ""
                    AdFacade.reporter?.onEvent(
                        "AD_Show_Fail",
                        "Code" to error.code.toString(),
                        "Msg" to message,
                        "AdType" to AdType.NATIVE.name,
                        "SceneId" to sceneId
                    )
                    callback.onNoAd()
                    AdFacade.log("NATIVE onAdShowFailed info:${info?.toString()} error:${error.message}")
                }

                override fun onAdImpression(info: AdInfo?) {

                }

                override fun onAdClicked(info: AdInfo?) {
                    callback.onAdClicked(AdFacade.codeToPlatform(info?.network?:0))
                    AdFacade.log("NATIVE onAdClicked ${info?.toString()}")
                }

                override fun onAdClose() {
                    callback.onAdClosed(true)
                }

                override fun onAdRewarded() {

                }

                // Retries the whole method with reload = true, but only while the caller still
                // accepts a show.
                override fun onAdDelayReady() {
                    AdFacade.log("NATIVE onAdDelayReady")
                    if(callback.canShow()){
                        loadAd(context,ids,sceneId,callback,baseScene,true)
                    }
                }
            }
            // May return null when nothing is cached; a returned ad gets showAdCallback as its
            // sourceConfig and the scene id in its metrics.
            val bestInShortBuffer = nativeAd.loader.takeCachedAd(showAdCallback)
            bestInShortBuffer?.let {
                it.sourceConfig = showAdCallback
                val adInfo = it.metrics
                adInfo.sceneId = sceneId
                AnalyticsReporter.reportShowRequest(adInfo)

                // Shared SDK adapter chosen by the source's platform code, created on first use.
                val adapter = it.adInfo?.let { sourceConfig ->
                    val platformCode = sourceConfig.network
                    // Each listed network code fills its own AdFormatters slot lazily, so later
                    // shows reuse that instance; any other code yields null and ends in error
                    // -20008.
                    return@let when(platformCode){
                        4->{
                            if(AdFormatters.nativeFormatter==null){
                                AdFormatters.nativeFormatter = NoopAdapter()
                            }
                            AdFormatters.nativeFormatter
                        }
                        11->{
                            if(AdFormatters.rewardedFormatter==null){
                                AdFormatters.rewardedFormatter = FacebookBidAdapter()
                            }
                            AdFormatters.rewardedFormatter
                        }
                        26->{
                            if(AdFormatters.interstitialFormatter==null){
                                AdFormatters.interstitialFormatter = TopOnBidAdapter()
                            }
                            AdFormatters.interstitialFormatter
                        }
                        else->{
                            null
                        }
                    }
                }
                // The checks run in a fixed order (adapter ready, loaded, not expired, active
                // adapter present), and only the first failure is reported via onError with its
                // own code.
                if(adapter!=null&&adapter.isReady()){
                    if(it.state != LoadState.OM_SUCCESS){
                        it.onError(-20009,"ERROR_AD_SHOW_NO_LOAD")
                    }else if(it.isExpired){
                        it.onError(-20010,"ERROR_AD_SHOW_EXPIRED")
                    }else{
                        val sDKAdapter = it.activeAdapter
                        if (sDKAdapter != null) {
                            // Launched on Dispatchers.Main because it adds views to the scene
                            // container; invokeSuspend is called directly with Unit.
                            GlobalScope.launch(Dispatchers.Main) {
                                ShowBannerCoroutine(sDKAdapter, context, nativeScene.container, adContainer, it, null).invokeSuspend(Unit)
                            }
                        } else {
                            it.onError(-20011,"ERROR_AD_SHOW_NULL")
                        }
                    }
                }else{
                    it.onError(-20008,"ERROR_AD_SHOW_SDK_NO_INIT")
                }
            }
            // A taken ad is passed to checkSiblings; otherwise showAdCallback is registered under
            // the loader's placementId.
            if (bestInShortBuffer != null) {
                nativeAd.loader.cache.checkSiblings(bestInShortBuffer)
            }else {
                val adLoader = nativeAd.loader
                adLoader.cache.pushReference(adLoader.placementId, showAdCallback)
            }
        }
    }

    /**
     * Only logs; no retry is scheduled here.
     */
    override fun onCannotLoadAtSameTime() {
        AdFacade.log("NATIVE cannotLoadAtTheSameTime")
    }

    /**
     * Unlike isEnabled, this never calls checkEnabled, so it does not drop expired ads before
     * checking.
     */
    override fun isReady() = nativeAds.filter { it.value.bestAdInfo() != null }.any()
}
