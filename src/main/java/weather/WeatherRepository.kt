/*
 * Fetches current weather and forecasts for the current city and mirrors them in MMKV so the UI
 * can show cached values before, or without, the network. fetchWeatherForecast first fills the
 * caller's lists from the cache through loadCachedForecast, then requests the detail; on success
 * it rewrites the timezone, current, last, today and next keys and replaces the list contents.
 * Both fetch methods write the timezone offset key. The cache readers read that key back and call
 * setInfo on each item, so every item returned carries the stored offset.
 */
package weather

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.network.news.entity.WeatherCurrentReq
import com.norbefen.network.news.entity.WeatherDetailReq
import com.norbefen.network.news.entity.WeatherInfo
import com.tencent.mmkv.MMKV
import app.net.interceptor.NewsApiProvider
import app.weather.location.CityOrient
import android.util.Log
import logging.Logger
import app.util.date.MmkvHolder
import com.google.gson.reflect.TypeToken

/**
 * Data layer for weather: in-app MMKV/JSON caches plus network fetches.
 */
class WeatherRepository {

    /** Fetches the current weather from the remote API and caches its timezone offset. */
    suspend fun fetchCurrentWeather(): WeatherInfo? {
        val cityNameAscii = CityOrient.getCurrentCityNameAscii()
        val lonLat = CityOrient.getCurrentLonLat()
        Logger.log(Log.ASSERT, "getCurWeatherFromNet position $lonLat", null, false)
        // The pair's second element is passed before its first, in the order the request
        // constructor takes them.
        val request = WeatherCurrentReq(
            cityNameAscii,
            lonLat.second.toDouble(),
            lonLat.first.toDouble()
        )
        val result = NewsApiProvider.requestResponse { getCurrentWeather(request) }
        val response = result.value
        val error = result.error
        // A transport error or a missing body is logged and yields null; nothing is cached in that
        // case.
        if (error != null || response == null) {
            Logger.log(Log.ERROR, "weatherPush getCurWeatherFromNet Fail $error", TAG, false)
            return null
        }
        val detail = response.data
        val current = detail?.current
        // A successful call whose data or current part is absent also yields null, before any
        // cache write.
        if (current == null) {
            Logger.log(Log.ERROR, "weatherPush getCurWeatherFromNet data is null", TAG, false)
            return null
        }
        Logger.log(Log.ERROR, "weatherPush getCurWeatherFromNet Suc $detail", TAG, false)
        val timezone = detail.timezone
        // The write is guarded so an MMKV failure only logs and still returns the fetched weather;
        // when the holder has no instance, the default MMKV is used.
        try {
            val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(KEY_CACHE_WEATHER_CURRENT_TIMEZONE_OFFSET, timezone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // setInfo is called with the response's timezone so the returned object matches what the
        // cache readers produce.
        current.setInfo(detail.timezone)
        return current
    }

    /**
     * Loads cached today/next lists, refreshes them from the network and writes
     * the caches on success.
     */
    suspend fun fetchWeatherForecast(
        todayInfoList: ArrayList<WeatherInfo>,
        nextInfoList: ArrayList<WeatherInfo>
    ) {
        // Cached entries are appended without clearing the lists first, so lists passed in
        // non-empty grow rather than reset; if the network then fails, the caller keeps exactly
        // these cached values.
        loadCachedForecast(todayInfoList, nextInfoList)

        val cityNameAscii = CityOrient.getCurrentCityNameAscii()
        val lonLat = CityOrient.getCurrentLonLat()
        Logger.print(Log.ERROR, "${cityNameAscii} ${lonLat.second.toDouble()} ${lonLat.first.toDouble()}", TAG, false)
        val request = WeatherDetailReq(
            cityNameAscii,
            lonLat.second.toDouble(),
            lonLat.first.toDouble()
        )
        val result = NewsApiProvider.requestResponse { getWeatherDetail(request) }
        val response = result.value
        val error = result.error
        if (error != null || response == null) {
            Logger.print(Log.ERROR, "getWeatherForcastFromNet Fail $error", TAG, false)
            return
        }
        val detail = response.data?.detail
        // A response without detail returns silently, leaving the cached entries in the lists.
        if (detail == null) return
        Logger.log(Log.ERROR, "getWeatherForcastFromNet Suc $detail", TAG, false)
        // This goes to the same key that fetchCurrentWeather writes directly, so whichever call
        // finishes last sets the offset.
        MmkvHolder.putInt(detail.timezone, KEY_CACHE_WEATHER_CURRENT_TIMEZONE_OFFSET, false)

        // The previous current snapshot is kept as the "last" one.
        val currentCache = getCachedCurrentWeather()
        // If detail has no current, the current key is left unchanged but the last key is still
        // overwritten with it, so both then hold the same snapshot.
        val current = detail.current
        if (current != null) {
            MmkvHolder.putObject(current, KEY_CACHE_WEATHER_CURRENT, false)
        }
        if (currentCache != null) {
            MmkvHolder.putObject(currentCache, KEY_CACHE_WEATHER_LAST, false)
        }
        val todayList = detail.todayList
        // An empty or null today list keeps the cached entries; otherwise at most 8 are kept, e.g.
        // 24 entries give indices 0 to 7, and 3 entries give all 3.
        if (todayList != null && !todayList.isEmpty()) {
            todayInfoList.clear()
            val r = todayList.size
            val end = 8
            val endIndex = minOf(end, r)
            if (endIndex > 0) {
                todayInfoList.addAll(todayList.subList(0, endIndex))
                MmkvHolder.putList(KEY_CACHE_WEATHER_TODAY, todayInfoList, false)
            }
        }
        val nextList = detail.nextList
        // Unlike the today list, an empty next list still clears nextInfoList; endIndex is then 0,
        // so nothing is stored and the old cache survives. With 7 entries, only the first 5 are
        // kept and cached.
        if (nextList != null) {
            nextInfoList.clear()
            val r = nextList.size
            val end = 5
            val endIndex = minOf(end, r)
            if (endIndex > 0) {
                nextInfoList.addAll(nextList.subList(0, endIndex))
                Logger.log(Log.ERROR, "getWeatherForcastFromNet Suc Local news weather nextList = $nextInfoList", TAG, false)
                MmkvHolder.putList(KEY_CACHE_WEATHER_NEXT, nextInfoList, false)
            }
        }
        // setInfo runs after any replacement, so cached entries that were not replaced are also
        // given the new timezone.
        for (info in todayInfoList) {
            info.setInfo(detail.timezone)
        }
        for (info in nextInfoList) {
            info?.setInfo(detail.timezone)
        }
    }

    companion object {

        private const val TAG = "a"

        /**
         * These keys are shared by the fetch methods and the static cache readers; changing one
         * breaks reading of data already stored.
         */
        const val KEY_CACHE_WEATHER_CURRENT_TIMEZONE_OFFSET = "mm_key_weather_current_timezone_offset"
        const val KEY_CACHE_WEATHER_CURRENT = "mm_key_cache_weather_current"
        const val KEY_CACHE_WEATHER_LAST = "mm_key_cache_weather_last"
        const val KEY_CACHE_WEATHER_TODAY = "mm_key_cache_weather_today"
        const val KEY_CACHE_WEATHER_NEXT = "mm_key_cache_weather_next"

        /** Fills the lists from the MMKV cache; does not call the network. */
        @JvmStatic
        fun loadCachedForecast(
            todayInfoList: ArrayList<WeatherInfo>,
            nextInfoList: ArrayList<WeatherInfo>
        ) {
            val todayCache = ArrayList<WeatherInfo>()
            try {
                // The list is stored as a count under the key plus "_array_index" and one JSON
                // string per index; blank entries are skipped.
                val count = MmkvHolder.getInt(KEY_CACHE_WEATHER_TODAY + "_array_index", false)
                for (i in 0 until count) {
                    val json = MmkvHolder.getString(KEY_CACHE_WEATHER_TODAY + i, false)
                    if (!TextUtils.isEmpty(json)) {
                        val gson = GsonUtils.getGson()
                        todayCache.add(gson.fromJson(json, object : TypeToken<WeatherInfo>() {}.type))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            todayInfoList.addAll(todayCache)
            val nextCache = ArrayList<WeatherInfo>()
            try {
                val count = MmkvHolder.getInt(KEY_CACHE_WEATHER_NEXT + "_array_index", false)
                for (i in 0 until count) {
                    val json = MmkvHolder.getString(KEY_CACHE_WEATHER_NEXT + i, false)
                    if (!TextUtils.isEmpty(json)) {
                        val gson = GsonUtils.getGson()
                        nextCache.add(gson.fromJson(json, object : TypeToken<WeatherInfo>() {}.type))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            nextInfoList.addAll(nextCache)
            // If the offset can't be read, 0 is used for every item.
            val timezone = getCachedTimezoneOffset()
            for (info in todayInfoList) {
                info.setInfo(timezone)
            }
            for (info in nextInfoList) {
                info.setInfo(timezone)
            }
        }

        /** Last cached current-weather row (with display fields hydrated), or null. */
        @JvmStatic
        fun getCachedCurrentWeather(): WeatherInfo? {
            return try {
                // A read failure leaves json empty. A parse exception becomes null, and the outer
                // catch turns any other Throwable into null, so callers never see an exception.
                val info: WeatherInfo? = try {
                    var json = ""
                    try {
                        val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                        json = mmkv.decodeString(KEY_CACHE_WEATHER_CURRENT) ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    GsonUtils.getGson().fromJson(json, WeatherInfo::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                info?.apply {
                    setInfo(getCachedTimezoneOffset())
                }
            } catch (t: Throwable) {
                null
            }
        }

        /** Cached timezone offset, or 0 when it can't be read. */
        @JvmStatic
        fun getCachedTimezoneOffset(): Int {
            return try {
                val mmkv = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
                // A missing key gives MMKV's default for decodeInt; the catch covers failures
                // opening or reading the store.
                mmkv.decodeInt(KEY_CACHE_WEATHER_CURRENT_TIMEZONE_OFFSET)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }
}
