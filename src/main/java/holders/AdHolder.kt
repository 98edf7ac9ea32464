package holders

import ads.callback.AdResultCallback
import ads.mediation.AdLoader2
import ads.mediation.AdSession
import ads.mediation.DebugLogger
import ads.mediation.DefaultBannerAd
import ads.mediation.InfoLogger
import ads.mediation.InterstitialAdSlot
import ads.mediation.RewardedAdSlot
import ads.model.AdInfo

/**
 * What a format controller keeps for one set of placement ids: the mediation loader of that
 * placement, which it loads, asks for its best ad and tells the scene about.
 */
abstract class AdHolder<T : AdSession>(val loader: AdLoader2<T>) {
    fun load(force: Boolean, callback: AdResultCallback) = loader.loadAd(force, callback)

    /** Drops expired ads; true when one is left. */
    fun checkEnabled(): Boolean = loader.cache.countAvailable(loader.placementId) > 0

    /** The best ad ready to show, or null. */
    fun bestAdInfo(): AdInfo? = loader.cache.takeAvailable(loader.placementId)?.metrics

    fun setScene(sceneId: String) = loader.requestAd(sceneId)
}

class OpenAdHolder(placementId: String) : AdHolder<ads.mediation.ThirdPartyAdLoader>(RewardedAdSlot(placementId))

class InterstitialSlot(placementId: String) : AdHolder<ads.mediation.AdPlatformLoader>(DefaultBannerAd(placementId))

class NativeAdHolder(placementId: String) : AdHolder<ads.mediation.AdSourceLoader>(DebugLogger(placementId))

class BannerSlot(placementId: String) : AdHolder<ads.mediation.BannerAdLoader>(InfoLogger(placementId))

class RewardAdHolder(placementId: String) : AdHolder<ads.mediation.SwitchingAdLoader>(InterstitialAdSlot(placementId))
