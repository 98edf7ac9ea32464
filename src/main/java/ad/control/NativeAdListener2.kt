/*
 * Wraps an optional AdListener2 for one native placement. On close it records a show in AdControl
 * and logs a click before forwarding. On load it logs the show, reports the impression and
 * revenue, forwards, and then bumps that placement's load count.
 */
package ad.control

import ad.callback.AdListener2
import ad.type.AdType
import app.analytics.EventReporter as EventLogger
import app.analytics.RevenueTracker
import poly.ad.model.Platform

class NativeAdListener2(private val placementId: String, private val listener: AdListener2?) : AdListener2() {

    override fun onAdClosed(platform: Platform) {
        AdControl.recordShow(platform, placementId, AdType.NATIVE, AdType.NATIVE)
        EventLogger.logAdClick(AdType.NATIVE, placementId, platform.name, AdType.NATIVE)
        listener?.onAdClosed(platform)
    }

    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        EventLogger.logAdShow(AdType.NATIVE, placementId, platform.name, price, AdType.NATIVE)
        RevenueTracker.trackAdImpression(platform, AdType.NATIVE, adId,price)
        RevenueTracker.trackRevenue(price)
        listener?.onAdLoaded(platform, adId, price)
        // A missing key counts as 0, so the first load for a placement stores 1.
        AdControl.placeLoadCounts[placementId] = (AdControl.placeLoadCounts[placementId] ?: 0) + 1
    }
}
