package ads.mediation

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATCustomContentInfo
import com.anythink.core.api.ATSDKGlobalSetting
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap

object AdInfoUtils {

    /**
     * Reads the price by walking private fields of the SDK objects by name. A missing field, wrong
     * type or null item throws and ends in 0.0; 0.0 is also returned when no entry's id equals
     * refAdObj.adsourceId.
     */
    @JvmStatic
    fun findAdSourcePrice(sourceObj: Any, refAdObj: ATAdInfo, sourceFieldName: String): Double {
        try {
            val loadManagerField = sourceObj.javaClass.getDeclaredField("mAdLoadManager")
            loadManagerField.setAccessible(true)
            val loadManager = loadManagerField.get(sourceObj)
            if (loadManager != null) {
                val sourceField = loadManager.javaClass.getDeclaredField(sourceFieldName)
                sourceField.setAccessible(true)
                val source = sourceField.get(loadManager)
                if (source != null) {
                    val mapField = source.javaClass.getDeclaredField("c")
                    mapField.setAccessible(true)
                    val map = mapField.get(source)
                    if (map is ConcurrentHashMap<*, *> && !map.isEmpty()) {
                        for (item in map.values) {
                            val detailField = item!!.javaClass.getDeclaredField("O")
                            detailField.setAccessible(true)
                            val detail = detailField.get(item)
                            if (detail != null) {
                                val idField = detail.javaClass.getDeclaredField("U")
                                idField.setAccessible(true)
                                val id = idField.get(detail)
                                // The first matching entry wins; later entries are not checked.
                                if (id is String && id == refAdObj.adsourceId) {
                                    val priceField = detail.javaClass.getDeclaredField("K")
                                    priceField.setAccessible(true)
                                    return priceField.getDouble(detail)
                                }
                            }
                        }
                    }
                }
            }
        } catch (err: Throwable) {
            err.printStackTrace()
        }
        return 0.0
    }

    // Brackets the value through customContentReviewResult probes, then narrows it by bisection
    @JvmStatic
    fun searchEcpmBoundary(currency: String, lowerBound: Double, upperBound: Double): Double {
        var low = lowerBound
        var high = upperBound
        try {
            val defaultParam = ATCustomContentInfo(currency, null)
            val queryParams: MutableList<ATCustomContentInfo> = ArrayList()
            queryParams.add(defaultParam)
            var loadedEcpm = -1.0
            while (true) {
                val queryParam = ATCustomContentInfo(low, null)
                queryParams.clear()
                queryParams.add(defaultParam)
                queryParams.add(queryParam)
                val result = ATSDKGlobalSetting.customContentReviewResult(queryParams)
                // While the probe at low comes back unchanged, low is recorded and divided by 5,
                // e.g. 10 → 2 → 0.4, until a probe differs.
                if (result.customContentDouble != low) {
                    break
                }
                loadedEcpm = low
                low /= 5.0
            }
            // Reached only if the first low probe already differed: high doubles while probes
            // return -1.0, and low rises to each such high above it.
            if (loadedEcpm == -1.0) {
                while (true) {
                    val queryParam = ATCustomContentInfo(high, null)
                    queryParams.clear()
                    queryParams.add(defaultParam)
                    queryParams.add(queryParam)
                    val result2 = ATSDKGlobalSetting.customContentReviewResult(queryParams)
                    if (result2.customContentDouble != -1.0) {
                        break
                    }
                    if (high > low) {
                        low = high
                    }
                    high *= 2.0
                }
                loadedEcpm = high
            }
            // An empty or inverted bracket returns low with no bisection.
            if (low >= loadedEcpm) {
                return low
            }
            // Stop width scales with the value: 1.0 from 25 up, 0.3 from 7 to 25, 0.1 below 7. It
            // only shrinks in the loop, since loadedEcpm never grows.
            var delta = if (loadedEcpm < 25.0) 0.3 else 1.0
            if (loadedEcpm < 7.0) {
                delta = 0.1
            }
            while (loadedEcpm - low >= delta) {
                val mid = (loadedEcpm + low) / 2
                val queryParam = ATCustomContentInfo(mid, null)
                queryParams.clear()
                queryParams.add(defaultParam)
                queryParams.add(queryParam)
                val result = ATSDKGlobalSetting.customContentReviewResult(queryParams)
                // A -1.0 result moves the lower edge up; any other result moves the upper edge
                // down.
                if (result.customContentDouble == -1.0) {
                    low = mid
                } else {
                    loadedEcpm = mid
                }
                if (loadedEcpm < 25.0) {
                    delta = 0.3
                }
                if (loadedEcpm < 7.0) {
                    delta = 0.1
                }
            }
            // Result is the bracket midpoint, e.g. low 4.0 and loadedEcpm 4.08 give 4.04; a
            // non-positive edge or any exception gives 0.0.
            if (low > 0 && loadedEcpm > 0) {
                return (low + loadedEcpm) / 2
            }
        } catch (e: Throwable) {
            return 0.0
        }
        return 0.0
    }

    // Maps the network firm id to the app's own network code
    @JvmStatic
    fun mapNetworkFirmId(firmId: Int): Int {
        return when (firmId) {
            2	-> 4
            1	-> 11
            13	-> 12
            48	-> 28
            33	-> 29
            57	-> 32
            50	-> 6
            28	-> 30
            6	-> 14
            59	-> 19
            3	-> 13
            else	-> {
                26
            }
        }
    }

    @JvmStatic
    fun buildEcpmInfo(adInfo: ATAdInfo): RevenueValue {
        val firmId = mapNetworkFirmId(adInfo.networkFirmId)
        var ecpm = adInfo.ecpm
        val ecpmPrecision = adInfo.ecpmPrecision
        if (ecpmPrecision != null) {
            when (ecpmPrecision) {
                "ecpm_api", "publisher_defined", "exact"	-> {
                    // no-op
                }
                "estimated"	-> {
                    // no-op
                }
                else	-> {
                    // no-op
                }
            }
        }
        // Only code 4 (firm id 2) may override ecpm from extInfoMap.
        if (firmId == 4) {
            val extInfoMap = adInfo.extInfoMap
            if (extInfoMap != null) {
                try {
                    val precisionType = extInfoMap["precision_type"]
                    val micros = extInfoMap["value_micros"]
                    var isOk: Boolean = precisionType == 1
                    if (!isOk) {
                        isOk = precisionType == 2
                    }
                    if (!isOk) {
                        isOk = precisionType == 3
                    }
                    // value_micros is used only when boxed as a Long; e.g. 2500 becomes 2.5,
                    // rounded half-up to 6 decimals. Otherwise, or on exception, adInfo.ecpm is
                    // kept.
                    if (micros is Long) {
                        ecpm = BigDecimal(micros).divide(BigDecimal(1000), 6, RoundingMode.HALF_UP).toDouble()
                    }
                } catch (err: Throwable) {
                    err.printStackTrace()
                }
            }
        }
        adInfo.currency
        return RevenueValue(firmId, ecpm)
    }

    @JvmStatic
    fun isAdmobCustom(extObj: Map<*, *>?): Boolean {
        // A null map or missing key yields "null", so false; any value whose toString is exactly
        // "admob" counts.
        if (extObj?.get("custom").toString() == "admob") {
            return true
        }
        return false
    }
}
