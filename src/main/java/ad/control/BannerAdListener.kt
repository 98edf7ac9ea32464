/*
 * Wraps an optional AdListener2 for one banner placement and adds bookkeeping before delegating.
 * Both revenue and load events send an impression and the price to RevenueTracker; a load also
 * logs an ad show with the placement and platform name. A close records a show in AdControl and
 * logs a click. Load and close reach the wrapped listener, but onRevenue does not forward to it.
 */
package ad.control

import ad.callback.AdListener2
import ad.callback.AdListener2 as BannerCallback
import ad.type.AdType
import app.analytics.EventReporter as EventLogger
import app.analytics.RevenueTracker
import poly.ad.model.Platform

class BannerAdListener(private val placementId: String, private val listener: BannerCallback?) : AdListener2() {
    override fun onRevenue(
        platform: Platform,
        adId: String,
        price: Double,
    ) {
        super.onRevenue(platform,adId,price)
        RevenueTracker.trackAdImpression(platform, AdType.BANNER, adId,price)
        RevenueTracker.trackRevenue(price)
    }
    override fun onAdClosed(platform: Platform) {
        AdControl.recordShow(platform, placementId, AdType.BANNER, AdType.BANNER)
        EventLogger.logAdClick(AdType.BANNER, placementId, platform.name, AdType.BANNER)
        listener?.onAdClosed(platform)
    }

    override fun onAdLoaded(platform: Platform, adId: String, price: Double) {
        super.onAdLoaded(platform, adId, price)
        EventLogger.logAdShow(AdType.BANNER, placementId, platform.name, price, AdType.BANNER)
        RevenueTracker.trackAdImpression(platform, AdType.BANNER, adId,price)
        RevenueTracker.trackRevenue(price)
        listener?.onAdLoaded(platform, adId, price)
    }
}
