/*
 * Wraps an optional caller listener for the open-screen ad: each event is forwarded to it, then
 * logged to analytics and revenue tracking under the OPEN type and the given entry. A shown ad
 * sets AdControl.retentionData and a close sets it back to null, so the value is non-null only
 * between those two events.
 */
package ad.control

import ad.callback.AdListener2
import ad.callback.AdListener2 as BannerCallback
import ad.type.AdType
import app.analytics.EventReporter
import app.analytics.RevenueTracker
import com.norbefen.model.PushObject
import com.norbefen.model.RetentionData
import poly.ad.model.Platform

class OpenScreenAdCallback(
    var callback: BannerCallback?,
    var entry: AdType
) : AdListener2() {
    /**
     * Same place name that SplashRunnable passes to AdControl.canShow before it loads this ad.
     */
    val screenName = "OpenScreen"
    override fun onAdShown(platform: Platform, adId: String, code: Double) {
        super.onAdShown(platform, adId, code)
        callback?.onAdShown(platform, adId, code)
        EventReporter.logAdShow(AdType.OPEN, screenName, platform.name, code, entry)
        RevenueTracker.trackRevenue(code)
        RevenueTracker.trackAdImpression(platform, entry, adId, code)
        AdControl.retentionData = RetentionData(PushObject.RETENTION_AD)
    }

    override fun onAdFailed() {
        callback?.onAdFailed()
    }

    override fun onAdClicked(platform: Platform) {
        AdControl.recordShow(platform, screenName, AdType.OPEN, entry)
        callback?.onAdClicked(platform)
        EventReporter.logAdClick(AdType.OPEN, screenName, platform.name, entry)
    }

    override fun onAdClosed(finish: Boolean) {
        callback?.onAdClosed(true)
        AdControl.retentionData = null
    }
}
