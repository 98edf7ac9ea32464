/*
 * Loads and shows an adaptive anchored banner through the Google Mobile Ads AdView, and reports
 * each lifecycle step to the AdProvider base. loadWithOptions reads a price and a banner type from
 * the extras, then builds, configures and loads the AdView on the main thread, and the listener
 * callbacks fill the price, source and flag fields. showInView and onAdImpression share the shown
 * and impressed flags, so onReady fires when both the view is placed and an impression has
 * occurred, in either order. release resets the flags at once but destroys the view later on the
 * main thread, so isReleased turns true only after that.
 */
package ads.mediation

import widget.NativeAdContainer
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ads.AdsContext
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdMobBannerAdapter(
    reporter: AdEventReporter
) : AdProvider(reporter) {
    /**
     * Read from the "type_banner" extra and passed to AdFormatters.buildRequest; it stays 0 when
     * the extra is absent.
     */
    var bannerType: Int = 0
    /**
     * Ad source id of the adapter that filled the load, or empty when there is no response info;
     * used for the status code and revenue reports.
     */
    var sourceId: String = ""
    /**
     * Null before the first load and again after release's main-thread block has run.
     */
    var adView: AdView? = null
    /**
     * Set by showInView and cleared at load start and in release; it decides whether an impression
     * calls onReady at once.
     */
    var shown: Boolean = false
    /**
     * Extras price divided by 100, or -1 when none was given; any value at or below 1e-9 counts as
     * no price.
     */
    var minPrice: Double = -1.0
    /**
     * Records an impression that arrived before showInView, so showInView can call onReady itself.
     */
    var impressed: Boolean = false
    /**
     * Raw price string from the extras, also passed unchanged into the ad request.
     */
    var priceText: String = ""
    /**
     * Rounded bucket of minPrice computed on each successful load with a price.
     */
    var floorPrice: Double = -1.0

    override fun loadWithOptions(extras: HashMap<String, Any?>, adUnitId: String, isRenewById: Boolean) {
        // Captured because inside the coroutine and the listener objects, this refers to those
        // objects instead.
        val adapter = this
        try {
            // priceText is assigned before parsing, so a non-numeric string stays in priceText
            // while minPrice keeps its previous value.
            priceText = extras["ZmABMo5P"]?.toString() ?: ""
            if (priceText.isNotEmpty()) {
                // For example, "250" gives 2.5.
                minPrice = priceText.toDouble() / 100
            }
            if (extras["type_banner"] != null) {
                // A value that is not a Number throws here; the catch below swallows it and
                // bannerType keeps its previous value.
                bannerType = (extras["type_banner"] as Number).toInt()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val context = AdsContext.getAppContext() ?: AdsContext.getAppContext()
        // Without an app context the load fails at once with -10008 and no view is created.
        if (context != null) {
            // Runs on the main thread because the AdView is created and configured there; the job
            // is not tied to any lifecycle scope.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // A new load needs a fresh showInView before an impression can call onReady.
                    adapter.shown = false
                    adapter.adView = AdView(context)
                    val windowManager =
                        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // Screen width in dp; for example, 1080 px at density 2.625 gives 411 dp.
                    val dpWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
                    adapter.adView!!.setAdSize(
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            dpWidth
                        )
                    )
                    adapter.adView!!.setAdUnitId(adUnitId)
                    adapter.adView!!.setAdListener(object : AdListener() {
                        // Set by onAdClicked so that the onAdOpened that follows does not report
                        // the same click again.
                        var clickPending: Boolean = false
                        override fun onAdClicked() {
                            super.onAdClicked()
                            clickPending = true
                            adapter.onClick()
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            clickPending = false
                            adapter.onDismissed()
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            // A bid price is recorded on failure only when a positive price was
                            // supplied.
                            if (adapter.minPrice > 1.0E-9) {
                                AdStatsRegistry2.updateBidPrice(
                                    adUnitId,
                                    adapter.minPrice
                                )
                            }
                            adapter.onError2(loadAdError.code, loadAdError.message)
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            clickPending = false
                            // Before showInView, the impression is only remembered; showInView
                            // then calls onReady.
                            if (adapter.shown) {
                                adapter.onReady()
                            } else {
                                adapter.impressed = true
                            }
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            adapter.sourceId = adapter.adView?.getResponseInfo()
                                ?.loadedAdapterResponseInfo?.adSourceId ?: ""
                            // Cached average for this unit; the reported price is the larger of it
                            // and minPrice.
                            val storedValue = ValueCache.loadAverage(adUnitId)
                            if (adapter.minPrice > 1.0E-9) {
                                AdStatsRegistry2.updateLastPrice(
                                    adUnitId,
                                    adapter.minPrice
                                )
                                val minPrice = adapter.minPrice
                                // Rounds the price down to a step that depends on its size: 10
                                // from 80, 5 from 40, 4 from 24, 3 from 9, 1 from 5, and 0.5 below
                                // that. For example, 87.3 gives 80, 27 gives 24, 10.5 gives 9, 7.8
                                // gives 7 and 2.7 gives 2.5.
                                adapter.floorPrice = if (minPrice >= 80.0) {
                                    ((minPrice / 10).toInt() * 10).toDouble()
                                } else if (minPrice >= 40.0) {
                                    ((minPrice / 5).toInt() * 5).toDouble()
                                } else if (minPrice >= 24.0) {
                                    ((minPrice / 4).toInt() * 4).toDouble()
                                } else if (minPrice >= 9.0) {
                                    ((minPrice / 3).toInt() * 3).toDouble()
                                } else if (minPrice >= 5.0) {
                                    minPrice.toInt().toDouble()
                                } else {
                                    (minPrice / 0.5).toInt() * 0.5
                                }
                                // Prices under 0.5 round to 0 and are raised to 0.01; for example,
                                // 0.3 gives 0.01.
                                if (adapter.floorPrice < 0.01) {
                                    adapter.floorPrice = 0.01
                                }
                                // For example, minPrice 2.5 and a stored value of 3.0 report 3.0.
                                if (adapter.minPrice > storedValue) {
                                    adapter.onPriceChanged(adapter.minPrice)
                                } else {
                                    adapter.onPriceChanged(storedValue)
                                }
                            } else if (storedValue > 1.0E-9) {
                                adapter.onPriceChanged(storedValue)
                            }
                            // onStatus is reported before onLoaded.
                            adapter.onStatus(AdFormatters.adTypeCode(adapter.sourceId))
                            adapter.onLoaded()
                        }

                        override fun onAdOpened() {
                            super.onAdOpened()
                            // An open that is not preceded by onAdClicked is still counted as a
                            // click.
                            if (!clickPending) {
                                adapter.onClick()
                            }
                            clickPending = false
                        }
                    })
                    adapter.adView!!.setOnPaidEventListener(object : OnPaidEventListener {
                        override fun onPaidEvent(adValue: AdValue) {
                            // Only USD values are recorded, and only once a loaded adapter
                            // response exists.
                            if (!adValue.getCurrencyCode().equals(
                                    "USD",
                                    ignoreCase = true
                                ) ||
                                adapter.adView?.getResponseInfo()?.getLoadedAdapterResponseInfo() == null
                            ) {
                                return
                            }
                            // Converts micros to units; for example, 1,500,000 micros gives 1.5.
                            AdStatsRegistry2.updateEcpm(
                                adUnitId,
                                adValue.valueMicros / 1_000_000.0
                            )
                            adapter.onRevenue(AdFormatters.toRevenue(adValue, adapter.sourceId))
                        }
                    })
                    adapter.adView!!.loadAd(
                        AdFormatters.buildRequest(
                            adapter.bannerType,
                            adapter.priceText
                        )
                    )
                } catch (e: Throwable) {
                    // Covers only the setup steps that throw; listener callbacks that run later
                    // are outside this try.
                    adapter.onError2(
                        -10007,
                        "ERROR_LOAD_EXCEPTION"
                    )
                }
            }
        } else {
            onError2(-10008, "ERROR_LOAD_NULL")
        }
    }

    /**
     * Sets shown even when there is no view, so an impression from a later load still calls
     * onReady at once.
     */
    override fun showInView(activity: Activity, container: ViewGroup): Boolean {
        shown = true
        val view = adView ?: return false
        val parent = view.getParent()
        // A View can have only one parent, so it is detached before being added to the new
        // container.
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        container.setVisibility(View.VISIBLE)
        container.removeAllViews()
        container.addView(view)
        // The impression arrived first, so readiness is reported now.
        if (impressed) {
            onReady()
        }
        return true
    }

    /**
     * View teardown is posted to the main thread while the flags reset at once, so isReleased can
     * return false until that block runs.
     */
    override fun release() {
        GlobalScope.launch(Dispatchers.Main) {
            // Clears every child of the view's parent, not just the ad view.
            if (adView?.getParent() is ViewGroup) {
                (adView?.getParent() as ViewGroup).removeAllViews()
            }
            adView?.destroy()
            adView = null
        }
        shown = false
        impressed = false
    }

    override fun isReleased(): Boolean = adView == null

    override fun onPause() {
        // No-op
    }

    /** Banners load through loadWithOptions. */
    override fun load(placementId: String, params: HashMap<String, Any?>) {
    }

    /** A banner shows only in a container. */
    override fun show(activity: Activity): Boolean = false

    /**
     * Native rendering is not supported by this banner, so it always returns false.
     */
    override fun showNative(container: ViewGroup, adContainer: NativeAdContainer): Boolean = false
}
