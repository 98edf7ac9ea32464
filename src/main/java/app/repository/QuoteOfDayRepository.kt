/*
 * Fetches a quote of the day and caches it per language while limiting server requests.
 * refreshQuoteIfNeeded applies a ten-minute gap, a persisted random day shift of up to an hour,
 * and the cached quote's request time and count, then requests on the IO scope.
 */
package app.repository

import app.ext.AppScopes
import app.network.ApiClient
import app.network.UserCenter
import app.prefs.LanguageUtils
import app.util.date.DateUtils
import app.util.date.MmkvHolder
import com.google.gson.reflect.TypeToken
import com.norbefen.network.entity.resp.QuoteOfDay
import com.norbefen.network.entity.resp.QuoteOfDayResp
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.launch
import clock.Clock2

object QuoteOfDayRepository {

    /**
     * Offset in milliseconds; 0 means none has been chosen yet, and the first refresh replaces it
     * with a random value.
     */
    private var randomDuration: Long = try {
        MMKV.defaultMMKV().decodeLong("QuoteOfDayData_Random_Duration")
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    /**
     * Held only in memory, so the ten-minute gap starts over with each process.
     */
    private var lastCheckTime = 0L

    private var isChecking = false

    fun getCachedQuote(): QuoteOfDayResp? {
        return MmkvHolder.getObject<QuoteOfDayResp?>(
            "QuoteOfDayData_Quote_" + LanguageUtils.currentLanguage(), mmkv = true, type = object : TypeToken<QuoteOfDayResp?>(){}
        ) {
            null
        }
    }

    fun refreshQuoteIfNeeded() {
        // Users with no registration time never request.
        if ((UserCenter.getUser()?.regTime ?: 0L) == 0L) {
            return
        }

        if (Clock2.now() - lastCheckTime < 10 * 60 * 1000L) {
            return
        }

        if (randomDuration == 0L) {
            // Example: a pick of 1,800,000 ms moves every day check half an hour later, spreading
            // requests across devices.
            randomDuration = Random.nextInt(TimeUnit.HOURS.toMillis(1).toInt()).toLong()
            try {
                MMKV.defaultMMKV().encode("QuoteOfDayData_Random_Duration", randomDuration)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val now = Clock2.now() - randomDuration
        val quote = getCachedQuote()

        // A cached request from an earlier shifted day, or no cache at all, falls through to a
        // request; later branches apply only within the same shifted day.
        if (!DateUtils.isSameDay(now, quote?.info?.lastRequestTime ?: 0L)) {
            //今天还没有更新过 Quote//

        } else if (quote?.info?.day == DateUtils.formatMillis(Clock2.now(), pattern = "yyyy-MM-dd")) {
            //不再继续请求//

            return

        } else if ((quote?.info?.requestCount ?: 0) > 3 || now - (quote?.info?.lastRequestTime ?: 0L) < TimeUnit.HOURS.toMillis(1)) {
            //超过3次了,必须超过间隔时间1h//

            return
        }

        if (!isChecking) {
            isChecking = true
            AppScopes.IO.launch {
                val result = ApiClient.requestResponse { getQuoteOfDay() }
                if (result.exception == null) {
                    result.data?.let {
                        lastCheckTime = now
                        isChecking = false
                        var resp = it.data
                        if (resp?.info == null) {
                            // A response without info becomes an empty quote so the request time
                            // and count can still be stored.
                            resp = QuoteOfDayResp(QuoteOfDay("", ""))
                        }
                        resp?.info?.lastRequestTime = now
                        // The count builds on the cached value of the same shifted day; a new day
                        // starts again from 1.
                        resp?.info?.requestCount = (getCachedQuote()?.info?.takeIf { info -> DateUtils.isSameDay(now, info.lastRequestTime ?: 0L) }?.requestCount ?: 0) + 1
                        MmkvHolder.putObject(resp, ("QuoteOfDayData_Quote_" + LanguageUtils.currentLanguage()), true)
                    }
                }
                if (result.exception != null || result.data == null) {
                    // Failures also stamp lastCheckTime, so they are throttled like successes.
                    lastCheckTime = now
                    isChecking = false
                }
            }
        }
    }
}
