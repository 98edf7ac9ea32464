/*
 * Suspends one second, hides the loading indicator, then shows the ad type in activeAdEntry.key at
 * placeName through AdsContext. The inline listener forwards every event to the optional callback.
 * On show and click it also reports analytics under the REWARD type, and a show updates
 * AdControl's per-place bookkeeping.
 */
package ad.control

import ad.callback.AdListener2
import ad.callback.AdListener2 as BannerCallback
import ad.type.AdType
import ads.AdsContext
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventReporter
import app.analytics.RevenueTracker
import app.ext.dismissLoadingExt
import kotlinx.coroutines.delay
import poly.ad.model.Platform

suspend fun rewardAdTask(
    activity: AppCompatActivity,
    activeAdEntry: Map.Entry<AdType, Double>,
    adUnitId: String?,
    placeName: String,
    callback: BannerCallback?
) {
    // This delay runs on the caller's coroutine, so cancelling that scope during the wait skips
    // both the dismiss and the show.
    delay(1000)
    activity.dismissLoadingExt()
    AdsContext.showAd(
        activity,
        activeAdEntry.key,
        adUnitId,
        placeName,
        object : AdListener2() {
            override fun onAdShown(platform: Platform, adId: String, code: Double) {
                super.onAdShown(platform, adId, code)
                callback?.onAdShown(platform, adId, code)
                EventReporter.logAdShow(AdType.REWARD, placeName, platform.name, code, activeAdEntry.key)
                RevenueTracker.trackRevenue(code)
                RevenueTracker.trackAdImpression(platform, activeAdEntry.key, adId, code)
                AdControl.shownPlaceIds.add(placeName)
                // A missing count starts from zero, so a first show stores 1 and a place already
                // at 2 becomes 3.
                AdControl.placeShowCounts[placeName] = (AdControl.placeShowCounts[placeName] ?: 0) + 1
                AdControl.pendingPlaceIds.remove(placeName)
            }

            override fun onAdFailed() {
                callback?.onAdFailed()
            }

            override fun onAdClicked(platform: Platform) {
                AdControl.recordShow(platform, placeName, AdType.REWARD, activeAdEntry.key)
                callback?.onAdClicked(platform)
                EventReporter.logAdClick(AdType.REWARD, placeName, platform.name, activeAdEntry.key)
            }

            override fun onAdClosed(finish: Boolean) {
                callback?.onAdClosed(finish)
            }

            // The reward reaches the callback only through onReward; onAdClosed carries just the
            // finish flag.
            override fun onRewardEarned(platform: Platform, adId: String, code: Double) {
                super.onRewardEarned(platform, adId, code)
                callback?.onReward()
            }
        })
}
