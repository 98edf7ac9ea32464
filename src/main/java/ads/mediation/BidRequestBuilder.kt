/*
 * Builds one bid request from a list of ad configs plus device, app and connection details, sends
 * it through a lazily created ApiService, and returns the configs that got a bid, ranked by
 * RevenueComparator. collectBids runs in stages: pick a bidder adapter per config, fill the app
 * section, classify the connection, call fetchDbId, index the reply by timestamp, then copy prices
 * onto the matching configs. Screen size, package name and operator name are cached in DeviceInfo2
 * fields shared across calls, and bidSource stays in this object after its first creation. An
 * exception in the request or parse stage yields an empty list.
 */
package ads.mediation

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.LongSparseArray
import java.io.Serializable
import ads.model.AdConfig

object BidRequestBuilder {
    /**
     * Created on the first call that reaches the request stage and reused by later calls; a value
     * assigned beforehand is used instead.
     */
    var bidSource: ApiService? = null

     /**
      * Returns an empty list for a null context, no requests, no recognised bidder, or a failed
      * request or parse. Otherwise only configs that received a bid are kept, sorted with
      * RevenueComparator and returned.
      */
     suspend fun collectBids(
        context: Context?,
        bidRequests: ArrayList<AdConfig>?
    ): Serializable? {

        // Every return path yields an ArrayList of AdConfig, never null, despite the Serializable?
        // type; this list is also the empty result for early exits.
        val sortedResult = ArrayList<AdConfig>()

        // Validate inputs
        if (context == null || bidRequests.isNullOrEmpty()) {
            return sortedResult
        }

        // Keyed by each response entry's timestamp; a config is kept only if its sourceId equals
        // one of these keys, and a repeated timestamp overwrites the earlier entry.
        val scoreMap = LongSparseArray<ScoredAdInfo>()

        // Prepare request payload
        val payload = AdConfigResponse3()
        val units = ArrayList<AdConfigResponse3.AdUnitConfig>()
        val app = AdConfigResponse3.AppConfig()

        payload.setAdUnits(units)
        payload.setConfig(app)

        // Networks 4, 11 and 26 map to adapters held in AdFormatters, each created once on first
        // need and shared by later calls; any other network, or a null or empty bidder token,
        // leaves the config out of the request.
        for (opt in bidRequests) {
            val formatter = when (opt.network) {
                4 -> {
                    if (AdFormatters.interstitialFormatter == null) {
                        AdFormatters.interstitialFormatter = TopOnBidAdapter()
                    }
                    AdFormatters.interstitialFormatter
                }

                11 -> {
                    if (AdFormatters.rewardedFormatter == null) {
                        AdFormatters.rewardedFormatter = FacebookBidAdapter()
                    }
                    AdFormatters.rewardedFormatter
                }

                26 -> {
                    if (AdFormatters.nativeFormatter == null) {
                        AdFormatters.nativeFormatter = NoopAdapter()
                    }
                    AdFormatters.nativeFormatter
                }

                else -> null
            }
            val networkName = formatter?.getBidderToken()

            if (networkName.isNullOrEmpty()) continue

            val unit = AdConfigResponse3.AdUnitConfig()
            unit.setName(networkName)
            // This sourceId is the same value later matched against response timestamps.
            unit.setTimeout(opt.sourceId)
            unit.setUnitId(opt.id)

            // Format 1 gives weight 320 and priority 50, format 3 gives 1200 and 627, and any
            // other format gives 768 and 1024.
            when (opt.format) {
                1 -> {
                    unit.setWeight(320)
                    unit.setPriority(50)
                }

                3 -> {
                    unit.setWeight(1200)
                    unit.setPriority(627)
                }

                else -> {
                    unit.setWeight(768)
                    unit.setPriority(1024)
                }
            }

            units.add(unit)
        }

        // Stops before any device lookup or network call when no config had a usable bidder.
        if (units.isEmpty()) return sortedResult

        // Populate app metadata
        app.setCount(if (AdGlobalState.testMode) 1 else 0)
        app.setExtra(Build.BRAND)
        app.setDesc(Build.MODEL)

        // Screen width/height fallback
        if (DeviceInfo2.cachedIntFirst <= 0) {
            DeviceInfo2.cachedIntFirst = Resources.getSystem().displayMetrics.widthPixels
        }
        app.setRank(DeviceInfo2.cachedIntFirst)

        if (DeviceInfo2.cachedIntSecond <= 0) {
            DeviceInfo2.cachedIntSecond = Resources.getSystem().displayMetrics.heightPixels
        }
        app.setTimeoutMs(DeviceInfo2.cachedIntSecond)

        app.setAppId(DeviceInfo2.getAppVersionName(context))
        app.setLabel(Build.VERSION.RELEASE)
        app.setType(Build.VERSION.SDK_INT)

        // The package name and, below, the operator name are likewise filled once and kept while
        // non-empty.
        if (DeviceInfo2.cachedTextFirst.isEmpty()) {
            DeviceInfo2.cachedTextFirst = context.packageName
        }
        app.setAppKey(DeviceInfo2.cachedTextFirst)

        // Carrier detection
        if (TextUtils.isEmpty(DeviceInfo2.cachedTextSecond)) {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            DeviceInfo2.cachedTextSecond = tm.networkOperatorName
        }
        app.setUrl(DeviceInfo2.cachedTextSecond)
        app.setIcon(DeviceInfo2.getNetworkOperator2(context))

        // Network type
        val isEthernet = runCatching {
            val ni = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
            ni?.state == NetworkInfo.State.CONNECTED || ni?.state == NetworkInfo.State.CONNECTING
        }.getOrElse { false }

        val isVpn = if (!isEthernet) {
            runCatching {
                val ni =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .getNetworkInfo(ConnectivityManager.TYPE_VPN)
                ni?.state == NetworkInfo.State.CONNECTED || ni?.state == NetworkInfo.State.CONNECTING
            }.getOrElse { false }
        } else false

        val networkTypeCode = when {
            isEthernet -> NetworkType2.NT_ETHERNET
            isVpn -> NetworkType2.NT_VPN
            else -> {
                // Falls back to the active network: none or unavailable gives NT_NO, Wi-Fi gives
                // NT_WIFI, mobile is graded by subtype, and any other transport gives NT_UNKNOWN.
                val ni = runCatching {
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                }.getOrNull()

                if (ni != null && ni.isAvailable) {
                    if (ni.type == ConnectivityManager.TYPE_WIFI) NetworkType2.NT_WIFI
                    else if (ni.type == ConnectivityManager.TYPE_MOBILE) {
                        when (ni.subtype) {
                            TelephonyManager.NETWORK_TYPE_NR -> NetworkType2.NT_5G
                            TelephonyManager.NETWORK_TYPE_LTE,
                            TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType2.NT_4G

                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType2.NT_3G

                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_GSM -> NetworkType2.NT_2G

                            else -> {
                                // Unlisted subtypes are matched by name ignoring case, so a
                                // subtype named "wcdma" becomes NT_3G, while a null or other name
                                // becomes NT_UNKNOWN.
                                val sub = ni.subtypeName
                                when {
                                    sub.equals("TD-SCDMA", ignoreCase = true) ||
                                            sub.equals("WCDMA", ignoreCase = true) ||
                                            sub.equals("CDMA2000", ignoreCase = true) -> NetworkType2.NT_3G

                                    else -> NetworkType2.NT_UNKNOWN
                                }
                            }
                        }
                    } else NetworkType2.NT_UNKNOWN
                } else NetworkType2.NT_NO
            }
        }

        // NT_5G, NT_UNKNOWN and NT_NO have no branch of their own and all produce "0".
        val networkTag = when (networkTypeCode) {
            NetworkType2.NT_WIFI -> "5"
            NetworkType2.NT_2G -> "6"
            NetworkType2.NT_3G -> "7"
            NetworkType2.NT_4G -> "1"
            NetworkType2.NT_ETHERNET -> "2"
            NetworkType2.NT_VPN -> "4"
            else -> "0"
        }
        app.setTitle(networkTag)

        app.resetCount()

        if (payload.getAdUnits().isNullOrEmpty()) return sortedResult

        // Perform network request
        var rsp: Any? = null
        // A failure creating the service or in fetchDbId returns the empty list; a null service
        // leaves rsp null, which ends with an empty result.
        try {
            if (bidSource == null) {
                bidSource = ApiService.ApiFactory.create()
            }
            bidSource?.let {
                rsp = it.fetchDbId(payload)
            }
        } catch (_: Exception) {
            return sortedResult
        }

        // Parse response
        try {
            // A reply of another type throws here and returns the empty list; entries without a
            // rule or bid are skipped.
            val reply = rsp as AdResponse?
            reply?.getAdType()?.getNetworks()?.forEach { entry ->
                entry.getRule()?.getBid()?.let { bid ->
                    entry.getRule()?.getCurrency()
                    scoreMap.put(
                        entry.getTimestamp(),
                        ScoredAdInfo(
                            bid.getFloorPrice(),
                            bid.getPlacementId(),
                            AdEventForwarder(bid)
                        )
                    )
                }
            }
        } catch (_: Exception) {
            return sortedResult
        }

        // Assign scores and sort
        try {
            // Writes the matched ScoredAdInfo and its score onto the caller's own AdConfig
            // objects, using 0.0 when score is null; unmatched configs keep their previous values.
            for (entry in bidRequests) {
                if (scoreMap.get(entry.sourceId) != null) {
                    entry.scoredInfo = scoreMap.get(entry.sourceId)
                    entry.price = scoreMap.get(entry.sourceId)?.score ?: 0.0
                }
            }

            sortedResult.addAll(bidRequests)

            // Unmatched configs are collected first and removed in one pass, leaving only configs
            // whose sourceId received a bid.
            val filtered = ArrayList<AdConfig>()
            for (item in sortedResult) {
                if (scoreMap.get(item.sourceId) == null) {
                    filtered.add(item)
                }
            }
            sortedResult.removeAll(filtered)

            // sortedWith returns a new list, which is copied into an ArrayList; an exception here
            // returns sortedResult as far as it was filled.
            val sorted = sortedResult.sortedWith(RevenueComparator<AdConfig>())
            return ArrayList(sorted)
        } catch (_: Exception) {
            return sortedResult
        }
    }
}
