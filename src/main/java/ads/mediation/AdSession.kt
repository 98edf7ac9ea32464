/*
 * Follows one ad instance through load, show, click and close, keeping a mutable AdInfo copy in
 * metrics that every report reads. The load outcome arrives through markSuccess or fail; both
 * cancel the timeout timer, and both act fully only while state is OM_PENDING before passing the
 * result to the LoadResultHandler and its cache. onDisplay sends win or bid notices for scored
 * bids, then tells lower-priced active sessions they lost and clears that list. Most entry points
 * end by launching a coroutine on the main dispatcher that carries the follow-up work, and
 * subclasses supply applyExtras.
 */
package ads.mediation

import ads.AdsContext
import ads.source.AdSourceConfig
import ads.model.AdConfig
import ads.model.AdInfo
import ads.model.AdResult
import com.google.gson.JsonObject
import java.util.HashMap
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class AdSession(
    @JvmField val adInfo: AdConfig?,
    val bidPrice: Double,
    val manager: LoadResultHandler?
) {
    @JvmField var sourceConfig: AdSourceConfig? = null
    var loadedAt: Long = 0
    var timeoutTimer: Timer? = null
    @JvmField var reportTimer: Timer? = null
    var requestTime: Long = 0
    var showTime: Long = 0
    var state = AdResult.OM_NONE
    /**
     * Default lifetime after a successful load is 3,000,000 ms, which is 50 minutes; isExpired
     * compares against it.
     */
    var timeoutMillis: Long = 3000000L
    val biddingTimeout = 20000L
    @JvmField val pollInterval = 5000L
    val sessionId: UUID = UUID.randomUUID()
    /**
     * adInfo must be non-null when the object is built, because the !! throws NullPointerException
     * during construction otherwise; format is passed for both of the last two arguments.
     */
    @JvmField val metrics: AdInfo = AdInfo(
        adInfo!!.id,
        adInfo.sourceId,
        adInfo.placement,
        adInfo.price,
        adInfo.network,
        adInfo.format,
        adInfo.format
    )

    init {
        if (adInfo?.network == 5 && adInfo.format == 4) {
            // Network 5 with format 4 gets 13,800,000 ms, which is 230 minutes.
            timeoutMillis = 13800000L
        }
    }

    /**
     * The timer is nulled after cancel so repeated calls do nothing; a cancelled java.util.Timer
     * cannot be scheduled again.
     */
    fun cancelReportTimer() {
        reportTimer?.cancel()
        reportTimer = null
    }

    abstract fun applyExtras(extras: HashMap<String, Any>)

    /**
     * Keeps the config price and the reported metrics price in step.
     */
    fun setPrice(price: Double) {
        adInfo?.price = price
        metrics.price = price
    }

    fun reportLoad(adType: Int) {
        GlobalScope.launch(Dispatchers.Main) { ShowAdCoroutine(this@AdSession, adType, null).invokeSuspend(Unit) }
    }

    /**
     * The timer is cancelled in every case, but only a pending session is reported and notified. A
     * fail after success, or a second fail, changes nothing else. Latency is whole seconds: a
     * request 4,700 ms ago reports 4.
     */
    fun fail(code: Int, message: String) {
        timeoutTimer?.cancel()
        timeoutTimer = null
        if (state == AdResult.OM_PENDING) {
            val reqTime = (System.currentTimeMillis() - requestTime) / 1000
            AnalyticsReporter.reportInstanceResult(reqTime, 0, metrics)
            state = AdResult.OM_FAILED
            manager?.notifyResult(this, metrics, code, message)
        }
    }

    /**
     * Overwrites the metrics network and price with the revenue values before the pingback, so the
     * pingback carries revenue figures. The pingback flag is 1 only for format 4 with a bid.
     */
    fun onShow(rev: RevenueValue) {
        metrics.network = rev.kind
        val kind = rev.kind
        metrics.price = rev.amount
        val format = metrics.format
        val id = sessionId
        val adInfo = adInfo
        if (format == 4 && adInfo != null && adInfo.hasBid) {
            AnalyticsReporter.reportPingBack(id.toString(), 1, (metrics))
        } else {
            AnalyticsReporter.reportPingBack(id.toString(), 0, (metrics))
        }
        // For format 4 with revenue kind 4, the in-memory ValueCache is checked first. On a miss,
        // the value is restored from MmkvStore when an app context exists. If nothing is restored,
        // a new value is created and saved. Either way the value is cached, and the smoothed
        // result of addSample becomes the config price.
        if (format == 4 && kind == 4 && adInfo != null) {
            val cache = ValueCache.cache

            val amount = rev.amount
            val cached: ValueCache.SmoothedValue = cache.getOrElse(adInfo.id) {
                var sv: ValueCache.SmoothedValue? = null
                if (AdsContext.getAppContext() !== null) {
                    val saved = MmkvStore.getString("dayD54ys" + adInfo.id)
                    val rawData = saved ?: ""
                    sv = JsonUtils.GSON.fromJson(rawData, ValueCache.SmoothedValue::class.java)
                }
                if (sv == null) {
                    sv = ValueCache.SmoothedValue(adInfo.id)
                    ValueCache.saveValue(adInfo.id, sv)
                }
                cache[adInfo.id] = sv
                sv
            }
            adInfo.price = cached.addSample(amount)
        }
        GlobalScope.launch(Dispatchers.Main) { AdRevenueCoroutine(this@AdSession, rev, null).invokeSuspend(Unit) }
    }

    /**
     * highestEcpm only moves up: with highest 1.2 and y 0.8 it stays 1.2. Listeners are notified,
     * the cache is flushed and the manager is marked finished on every call.
     */
    fun raiseFloor(y: Double) {
        if (manager == null) return
        val cache = manager.cache
        if (y > cache.highestEcpm) {
            cache.highestEcpm = y
        }
        AdFormatBaseWithOptions.notifyChanged(cache)
        cache.flush()
        manager.finished = true
    }

    /**
     * Like raiseFloor but without touching the price.
     */
    fun markReady() {
        if (manager == null) return
        val cache = manager.cache
        AdFormatBaseWithOptions.notifyChanged(cache)
        cache.flush()
        manager.finished = true
    }

    /**
     * loadedAt of 0 means never loaded, so the ad is never expired before markSuccess sets it.
     */
    open val isExpired: Boolean
        get() = loadedAt > 0 && System.currentTimeMillis() - loadedAt >= timeoutMillis

    /**
     * rel is measured from showTime. If the ad was never displayed, showTime is 0 and rel is the
     * full epoch time, so the quick-click branch cannot fire. Also records this ad as the globally
     * last clicked one.
     */
    fun reportClick() {
        val rel = System.currentTimeMillis() - showTime
        AdGlobalState.lastClickTime = System.currentTimeMillis()
        AdGlobalState.lastClickedAd = metrics
        val loadTime = System.currentTimeMillis() - loadedAt
        val clickTime = System.currentTimeMillis()
        val appId = AdGlobalState.appId
        val sourceId = metrics.sourceId
        val placement = metrics.placement
        val network = metrics.network

        val clickEvent = JsonObject()
        clickEvent.addProperty("s77x", "ad_click")
        clickEvent.addProperty("timestamp", clickTime)
        clickEvent.addProperty("j6bf", appId)
        clickEvent.addProperty("o8mi", sourceId)
        val format = metrics.format
        clickEvent.addProperty("dyyo", format)
        val status = metrics.status
        // Status is written under two keys.
        clickEvent.addProperty("sc9n", status)
        clickEvent.addProperty("gz30", status)
        clickEvent.addProperty("vwa9", placement)
        clickEvent.addProperty("jr0s", network)
        val adUnitId = metrics.id
        clickEvent.addProperty("g9om", adUnitId)
        clickEvent.addProperty("bk3a", rel)
        clickEvent.addProperty("load_time", loadTime)

        AdGlobalState.adCallback?.report(clickEvent)

        // A click within 2.5 seconds of the show is reported separately
        if (rel < 2500L) {
            val currentTimeMillis = System.currentTimeMillis()

            val showClickEvent = JsonObject()
            showClickEvent.addProperty("s77x", "ad_show_click")
            showClickEvent.addProperty("timestamp", currentTimeMillis)
            showClickEvent.addProperty("j6bf", appId)
            showClickEvent.addProperty("o8mi", sourceId)
            showClickEvent.addProperty("dyyo", format)
            showClickEvent.addProperty("sc9n", status)
            showClickEvent.addProperty("gz30", status)

            showClickEvent.addProperty("vwa9", placement)
            showClickEvent.addProperty("jr0s", network)
            showClickEvent.addProperty("g9om", adUnitId)
            // break_time holds the same show-to-click interval as bk3a in the click event.
            showClickEvent.addProperty("break_time", rel)

            AdGlobalState.adCallback?.report(showClickEvent)
        }
        GlobalScope.launch(Dispatchers.Main) { ShowAdCoroutine4(this@AdSession, null).invokeSuspend(Unit) }
    }

    /**
     * close_time is the number of milliseconds since onDisplay set showTime.
     */
    fun reportClose() {
        val closeTime = System.currentTimeMillis() - showTime

        val event = JsonObject()
        event.addProperty("s77x", "ad_close")
        event.addProperty("timestamp", System.currentTimeMillis())
        event.addProperty("j6bf", AdGlobalState.appId)

        event.addProperty("o8mi", metrics.sourceId)
        event.addProperty("dyyo", metrics.format)
        val status = metrics.status
        event.addProperty("sc9n", status)
        event.addProperty("gz30", status)

        event.addProperty("vwa9", metrics.placement)
        event.addProperty("jr0s", metrics.network)
        event.addProperty("g9om", metrics.id)
        event.addProperty("close_time", closeTime)

        AdGlobalState.adCallback?.report(event)

        GlobalScope.launch(Dispatchers.Main) { AdCloseNotifier(this@AdSession, null).invokeSuspend(Unit) }
    }

    /**
     * The success latency is reported and loadedAt is set, which starts the expiry clock, even
     * when the session is no longer pending.
     */
    fun markSuccess() {
        timeoutTimer?.cancel()
        timeoutTimer = null

        val latencySeconds = (System.currentTimeMillis() - requestTime) / 1000

        AnalyticsReporter.reportInstanceResult(latencySeconds, 1, metrics)
        loadedAt = System.currentTimeMillis()
        // Pending path: register in stats, track scored bids in activeSessions for onDisplay's
        // loss notices, notify, then finish and release the cache. release also runs in the catch,
        // so an exception in these steps does not leave the cache held.
        if (state == AdResult.OM_PENDING) {
            state = AdResult.OM_SUCCESS
            manager?.let {
                val currentMetrics = metrics
                val uniqueSystemMetrics = it.cache
                try {
                    uniqueSystemMetrics.stats.addItem(uniqueSystemMetrics.placementId, this)

                    if (adInfo != null && adInfo.scoredInfo != null) {
                        uniqueSystemMetrics.activeSessions.add(this)
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        NotifySuccessCoroutine(uniqueSystemMetrics, currentMetrics, null).invokeSuspend(Unit)
                    }

                    uniqueSystemMetrics.busy = true
                    uniqueSystemMetrics.finishLoad()
                    uniqueSystemMetrics.release()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    uniqueSystemMetrics.release()
                }
            }
        } else {
            state = AdResult.OM_SUCCESS
            manager?.let {
                val cache = it.cache
                cache.stats.addItem(cache.placementId, this)
            }
        }
    }

    /**
     * showTime set here is the base for click and close intervals.
     */
    fun onDisplay() {
        showTime = System.currentTimeMillis()
        cancelReportTimer()
        AnalyticsReporter.reportShowResult(sessionId.toString(), 1, metrics)
        manager?.let { adManager ->
            val cache = adManager.cache

            if (adInfo != null) {
                adInfo.scoredInfo?.let { scored ->
                    scored.adInfo?.let { currentAd ->
                        val metrics = metrics
                        // The scored target must be an AdConfig2, or the cast throws
                        // ClassCastException.
                        val config = (currentAd.target as AdConfig2)
                        val networkName = config.getNetworkName() ?: ""
                        val token = config.getToken() ?: ""
                        if (metrics == null) {
                            if (networkName.length > 0) {
                                UrlPinger.ping(networkName)
                            }
                            if (token.length > 0) {
                                UrlPinger.ping(token)
                            }
                        } else {
                            // Formatters are created lazily, once per format 4, 11 or 26, and
                            // shared through AdFormatters by every session.
                            val formatter: AdPool? =
                                when (metrics.format) {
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
                            // With no formatter, the network name and token are pinged as they
                            // are. With a formatter, they are filled with the price first, and
                            // only non-empty results are pinged.
                            if (formatter == null) {
                                if (networkName.length > 0) {
                                    UrlPinger.ping(networkName)
                                }
                                if (token.length > 0) {
                                    UrlPinger.ping(token)
                                }
                            } else {
                                if (networkName.length > 0) {
                                    val bidNotice = formatter.fillBidNotice(networkName, metrics.price) ?: ""
                                    if (bidNotice.length > 0) {
                                        UrlPinger.ping(bidNotice)
                                    }
                                }
                                if (token.length > 0) {
                                    val winNotice = formatter.fillWinNotice(token, metrics.price) ?: ""
                                    if (winNotice.length > 0) {
                                        UrlPinger.ping(winNotice)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every other session with a lower price gets a LOST_TO_HIGHER_BIDDER notice carrying
            // this session's metrics. For a winner at 2.0 with others at 1.5 and 2.5, only 1.5 is
            // notified. The session itself is skipped by id. Clearing afterwards stops the same
            // notices from being sent on a later display.
            synchronized(cache.activeSessions) {
                val winningMetrics = metrics
                for (session in cache.activeSessions) {
                    if (session.adInfo?.id != adInfo?.id) {
                        val sessionPrice = session.metrics?.price ?: 0.0
                        if (sessionPrice < metrics.price) {
                            // Losers
                            session.adInfo?.let { sessionAd ->
                                sessionAd.scoredInfo?.let { sessionAdScoredInfo ->
                                    sessionAdScoredInfo.adInfo?.let { losingAd ->
                                        losingAd.notifyBidResult(
                                            AdInfo(
                                                sessionAd.id,
                                                sessionAd.sourceId,
                                                sessionAd.placement,
                                                network = sessionAd.network,
                                                format = sessionAd.format
                                            ),
                                            winningMetrics,
                                            LossReason.LOST_TO_HIGHER_BIDDER
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                cache.activeSessions.clear()
            }
        }
        GlobalScope.launch(Dispatchers.Main) { StopAdCoroutine(this@AdSession, null).invokeSuspend(Unit) }
    }

    /**
     * Unlike raiseFloor, the flush comes first, and listeners are notified only the first time
     * finished is set.
     */
    fun raiseBid(y: Double) {
        if (manager == null) return
        val cache = manager.cache
        if (y > cache.highestEcpm) {
            cache.highestEcpm = y
        }
        cache.flush()
        if (!manager.finished) {
            manager.finished = true
            AdFormatBaseWithOptions.notifyChanged(cache)
        }
    }

    /**
     * The unready callback fires once, then the reference is dropped, so later calls do nothing.
     */
    fun releaseListener() {
        manager?.let { adManager ->
            val cache = adManager.cache
            cache.toponNotify?.onToponCustomUnReady()
            cache.toponNotify = null
        }
    }

    /**
     * The pingback carries the new price with flag 0.
     */
    fun reportPrice(price: Double) {
        metrics.price = price
        AnalyticsReporter.reportPingBack(sessionId.toString(), 0, (metrics))
        GlobalScope.launch(Dispatchers.Main) { ReportPriceCoroutine(this@AdSession, price, null).invokeSuspend(Unit) }
    }

    /**
     * A show failure stops the report timer and reports show result 0.
     */
    fun onError(code: Int, message: String) {
        cancelReportTimer()
        AnalyticsReporter.reportShowResult(sessionId.toString(), 0, (metrics))
        GlobalScope.launch(Dispatchers.Main) { ReportRewardCoroutine(this@AdSession, code, message, null).invokeSuspend(Unit) }
    }
}
