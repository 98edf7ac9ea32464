/*
 * Wraps an anythink ATBannerView as an AdProvider. loadWithOptions creates the view once, sizes it
 * to the screen width, attaches BidStatusListener and BannerAdListener, and calls loadAd on each
 * call. showInView moves the view into a container with a height of the screen width divided by
 * 6.4. loadWithOptions (when the current ad is not ready), showInView and onPause all remove
 * placementId from the loadingPlacements of the TopOnBidAdapter held in
 * AdFormatters.interstitialFormatter, creating that adapter first if the slot is empty. release
 * only detaches the banner listener and drops the reference.
 */
package ads.mediation

import widget.NativeAdContainer
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerView
import ads.AdsContext

class BannerAdapter2(
    reporter: AdEventReporter
) : AdProvider(reporter) {
    @JvmField var bannerView: ATBannerView? = null
    /**
     * Container height in pixels, set on each load; for example, a width of 1080 px gives 168.
     */
    var adHeight: Int = 0
    @JvmField var scale: Double = 0.0
    /**
     * Last unit id passed to loadWithOptions; it is the key removed from loadingPlacements.
     */
    @JvmField var placementId: String = ""

    override fun loadWithOptions(extras: HashMap<String, Any?>, adUnitId: String, isRenewById: Boolean) {
        placementId = adUnitId
        val context = AdsContext.getAppContext()
        if (context != null) {
            val displayMetrics = context.getResources().getDisplayMetrics()
            // 1080 / 6.4 = 168.75, which truncates to 168.
            adHeight = (displayMetrics.widthPixels / 6.4f).toInt()
            // The view is reused, so its placement, layout, extras and listeners are set only on
            // the first load.
            if (bannerView == null) {
                bannerView = ATBannerView(context).apply {
                    setPlacementId(adUnitId)
                }
                bannerView?.setLayoutParams(
                    FrameLayout.LayoutParams(
                        displayMetrics.widthPixels,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                val localExtras = HashMap<String, Any>()
                localExtras["adaptive_type"] = 0
                localExtras["adaptive_orientation"] = 0
                // The adaptive width is given in pixels, the same value as the layout width.
                localExtras["adaptive_width"] = Integer.valueOf(displayMetrics.widthPixels)
                bannerView?.setLocalExtra(localExtras)
                bannerView?.setAdSourceStatusListener(BidStatusListener(this, adUnitId))
                bannerView?.setBannerAdListener(BannerAdListener(this, adUnitId))
            }
            val adInfo = bannerView?.checkAdStatus()
            // When the loaded ad is not ready, the placement is cleared from loadingPlacements
            // before the new load.
            if (adInfo != null && !adInfo.isReady) {
                // Created lazily; if the slot holds another type, nothing is removed.
                if (AdFormatters.interstitialFormatter == null) {
                    AdFormatters.interstitialFormatter = TopOnBidAdapter()
                }
                val formatter = AdFormatters.interstitialFormatter
                if (formatter is TopOnBidAdapter) {
                    formatter.loadingPlacements.remove(placementId)
                }
            }
            val view = bannerView
            if (view != null) {
                // loadAd is called on every call, even when an ad is already ready.
                view.loadAd()
                return
            }
        }
        // Reached only when there is no app context.
        onError2(-10008, "ERROR_LOAD_NULL")
    }

    override fun showInView(activity: Activity, container: ViewGroup): Boolean {
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = TopOnBidAdapter()
        }
        val formatter = AdFormatters.interstitialFormatter
        if (formatter is TopOnBidAdapter) {
            formatter.loadingPlacements.remove(placementId)
        }

        val view = bannerView ?: return false

        val parent = view.getParent()
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        container.setVisibility(View.VISIBLE)
        container.removeAllViews()
        // Fills the width and uses the adHeight computed during the last load.
        container.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                adHeight
            ))
        return true
    }

    /**
     * The view is neither destroyed nor removed from its container here.
     */
    override fun release() {
        bannerView?.setBannerAdListener(null)
        bannerView = null
    }

    override fun isReleased(): Boolean {
        val status = bannerView?.checkAdStatus()
        // Also returns true while a view exists but holds no ready ad.
        return status == null || !status.isReady
    }

    override fun onPause() {
        if (AdFormatters.interstitialFormatter == null) {
            AdFormatters.interstitialFormatter = TopOnBidAdapter()
        }
        val formatter = AdFormatters.interstitialFormatter
        if (formatter is TopOnBidAdapter) {
            formatter.loadingPlacements.remove(placementId)
        }
    }

    /** Banners load through loadWithOptions. */
    override fun load(placementId: String, params: HashMap<String, Any?>) {
    }

    /** A banner shows only in a container. */
    override fun show(activity: Activity): Boolean = false

    override fun showNative(container: ViewGroup, adContainer: NativeAdContainer): Boolean = false
}
