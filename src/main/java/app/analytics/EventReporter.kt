/*
 * Sends analytics events to Firebase Analytics and, depending on the method, to EventReport,
 * ReportSender or AppsFlyer, and writes each one to the local Logger. Parameter pairs go to two
 * places: a Bundle for Firebase and a comma-joined "key=value" string for the other channels. The
 * core flag decides which of those channels gets the string. The once-only methods keep a
 * persisted MMKV flag under "Event_" plus the event id, and they set it only after sending. The ad
 * methods map each AdType to its own number, get an event id for it from AdStatsEventIds, and send
 * a "Location=..." extra string through ReportSender. The many one-line aliases and top-level
 * functions all forward to these few paths.
 */
package app.analytics

import android.os.Bundle
import android.support.v4.media.AdStatsEventIds
import android.text.TextUtils
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.frame.work.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import logging.Logger
import ad.type.AdType
import app.stats.SdkManager
import app.util.date.MmkvHolder
import report.ReportSender
import tracking.EventReport

/**
 * 事件上报工具
 */
object EventReporter {

    /**
     * 记录事件
     */
    fun logEvent(eventId: String, vararg pairs: Pair<String, String>) {
       // Non-core path: Firebase gets the Bundle and EventReport gets the parameters that
       // SdkManager builds from the joined string.
       sendEvent(pairs, eventId, false)
    }

    /**
     * 记录核心事件
     */
    fun logCoreEvent(eventId: String, vararg pairs: Pair<String, String>) {
        // Core path: Firebase gets the Bundle, and ReportSender gets the event under one fixed
        // core id with the event name and joined parameters attached.
        sendEvent(pairs,eventId, true)
    }

    /**
    @param isCore 是否是核心事件

     */
    private fun sendEvent(event: Array<out Pair<String, String>>, eventName: String, isCore: Boolean) {
        // Pairs build up as "k=v," and the trailing comma is trimmed below, so ("a","1"),("b","2")
        // gives "a=1,b=2". With a duplicate key, the Bundle keeps only the last value but the
        // string keeps both.
        var logStr = ""
        val bd = Bundle()
        event?.apply {
            forEach { it?.apply{
                logStr += "$first=$second,"
                bd.putString(first,second)
            }
            }
        }
        // If no pairs are given, logStr stays empty and this trim is skipped.
        if (logStr.endsWith(",")){
            logStr = logStr.substring(0,logStr.length-1)
        }
        Logger.log(Log.ERROR, "event $eventName isCore:$isCore subId:$logStr", "EventReport", false)
        // Firebase is called whatever the isCore value, so core events reach both Firebase and
        // ReportSender.
        Ktx.app.let { FirebaseAnalytics.getInstance(it).logEvent(eventName,bd) }
        if (isCore){
            //核心事件统一以 w0bw 上报，事件名和参数随附
            ReportSender.sendCoreNew("w0bw",eventName,logStr)
        }else{
            // buildParams receives only the joined string; its possibly null result is passed to
            // EventReport unchanged.
            val  params: JsonObject? = SdkManager.buildParams(logStr, null)
            EventReport.sendEvent(eventName, params, 0, false)
        }
    }


    /**
     * Sends with no parameters: EventReport with null params, then Firebase with an empty Bundle,
     * then the log line.
     */
    fun logSimpleEvent(eventId: String) {
        EventReport.sendEvent(eventId, null, 0, false)
        Ktx.app.let { FirebaseAnalytics.getInstance(it).logEvent(eventId,Bundle()) }
        Logger.log(Log.ERROR, "event $eventId", "EventReport", false)
    }
    /**
     * The flag key is "Event_" plus the id. logRevenueEventOnce uses the same key, so one id
     * shared by both methods would let the first call block the other.
     */
    fun logEventOnce(eventId: String) {
        val kv = "Event_" + eventId
        val value: Boolean = MmkvHolder.getBoolean(kv, false)
        if (value) return
        EventReport.sendEvent(eventId, null, 0, false)
        Ktx.app.let { FirebaseAnalytics.getInstance(it).logEvent(eventId,Bundle()) }
        Logger.log(Log.ERROR, "event $eventId", "EventReport", false)
        // The flag is written only after both sends, so an exception while sending leaves it unset
        // and a later call tries again.
        MmkvHolder.putBoolean(kv, true, false)
    }

    /**
     * An empty or null eventId returns before anything is logged. Values of any type are copied
     * into a HashMap, and for a duplicate key the last pair wins.
     */
    fun logAppsFlyerEvent(eventId: String, vararg pairs: Pair<String,Any>) {
        if (TextUtils.isEmpty(eventId)) return
        val eventValues = HashMap<String,Any>()
        if (!pairs.isNullOrEmpty()) {
            pairs.forEach {
                it?.let {
                    eventValues[it.first] = it.second
                }
            }
        }
        Logger.log(Log.ERROR, "event[$eventId] --- $eventValues", "EventReport", false)
        Ktx.app.let { AppsFlyerLib.getInstance().logEvent(it,eventId,eventValues) }
    }
    /**
     * The revenue reaches only the Firebase Bundle, as a Float with currency "USD". EventReport
     * gets null params and AppsFlyer gets a null values map.
     */
    fun logRevenueEventOnce(eventId: String, revenue: Double) {
        val kv = "Event_" + eventId
        val value: Boolean = MmkvHolder.getBoolean(kv, false)
        if (value) return
        EventReport.sendEvent(eventId, null, 0, false)
        val bd = Bundle()
        bd.putString("currency","USD")
        bd.putFloat("value",revenue.toFloat())
        Ktx.app.let { FirebaseAnalytics.getInstance(it).logEvent(eventId,bd) }
        Ktx.app.let { AppsFlyerLib.getInstance().logEvent(it,eventId,null) }
        Logger.log(Log.ERROR, "event $eventId", "EventReport", false)
        MmkvHolder.putBoolean(kv, true, false)
    }
    /**
     * The extra string puts the scene first, e.g. "home" with isFirst true gives
     * "Location=home,isFirst=true". The log line is written for every type, but a type outside the
     * five branches sends nothing.
     */
    fun  logAdShouldShow(adType : AdType,sceneId :String, isFirst : Boolean) {
        Logger.log(Log.ERROR, "ad shouldShow type:${adType.name} isFirst:$isFirst sceneId:$sceneId", "EventReport", false)
        val extra :String = "Location="+ sceneId +",isFirst="+ isFirst
        if (adType == AdType.OPEN) {
            ReportSender.sendCoreNew(AdStatsEventIds.shouldShowEventId(1),extra,null)
        }else if (adType == AdType.NATIVE) {
            ReportSender.sendCoreNew(AdStatsEventIds.shouldShowEventId(2),extra,null)
        }
        else if (adType == AdType.INTER) {
            ReportSender.sendCoreNew(AdStatsEventIds.shouldShowEventId(6),extra,null)
        }else if (adType == AdType.BANNER) {
            ReportSender.sendCoreNew(AdStatsEventIds.shouldShowEventId(3),extra,null)
        }else if (adType == AdType.REWARD) {
            ReportSender.sendCoreNew(AdStatsEventIds.shouldShowEventId(4),extra,null)
        }
    }

    /**
     * The extra string holds scene, platform, revenue and style, e.g.
     * "Location=home,Platform=p,Revenue=0.5,Style=NATIVE". Each type maps to the same number as in
     * logAdShouldShow, but the id comes from showEventId.
     */
    fun logAdShow(adType : AdType,sceneId : String,platform :String ,revenue :Double, showType: AdType){
        Logger.log(Log.ERROR, "ad show type:${adType.name} platform:${platform} sceneId:${sceneId} revenue:${revenue} style:${showType.name}", "EventReport", false)
        val extra : String = "Location=${sceneId},Platform=${platform},Revenue=${revenue},Style=${showType.name}"
        if (adType == AdType.OPEN) {
            ReportSender.sendCoreNew(AdStatsEventIds.showEventId(1),extra,null)
        }else if (adType == AdType.NATIVE) {
            ReportSender.sendCoreNew(AdStatsEventIds.showEventId(2),extra,null)
        }
        else if (adType == AdType.INTER) {
            ReportSender.sendCoreNew(AdStatsEventIds.showEventId(6),extra,null)
        }else if (adType == AdType.BANNER) {
            ReportSender.sendCoreNew(AdStatsEventIds.showEventId(3),extra,null)
        }else if (adType == AdType.REWARD) {
            ReportSender.sendCoreNew(AdStatsEventIds.showEventId(4),extra,null)
        }
    }


    /**
     * Same type-to-number mapping through clickEventId; the extra string carries no revenue.
     */
    fun logAdClick(adType : AdType,sceneId : String,platform :String,showType: AdType){
        Logger.log(Log.ERROR, "ad click type:${adType.name} platform:${platform} sceneId:${sceneId} style:${showType.name}", "EventReport", false)
        val extra : String = "Location=${sceneId},Platform=$platform,Style=${showType.name}"
        if (adType == AdType.OPEN) {
            ReportSender.sendCoreNew(AdStatsEventIds.clickEventId(1),extra,null)
        }else if (adType == AdType.NATIVE) {
            ReportSender.sendCoreNew(AdStatsEventIds.clickEventId(2),extra,null)
        }
        else if (adType == AdType.INTER) {
            ReportSender.sendCoreNew(AdStatsEventIds.clickEventId(6),extra,null)
        }else if (adType == AdType.BANNER) {
            ReportSender.sendCoreNew(AdStatsEventIds.clickEventId(3),extra,null)
        }else if (adType == AdType.REWARD) {
            ReportSender.sendCoreNew(AdStatsEventIds.clickEventId(4),extra,null)
        }
    }

    /**
     * These aliases only forward, so any change to logEvent, logEventOnce or logSimpleEvent
     * changes all of them.
     */
    fun logEvent2(eventId: String, vararg pairs: Pair<String, String>) = logEvent(eventId, *pairs)
    fun logEventWithParams(eventId: String, vararg pairs: Pair<String, String>) = logEvent(eventId, *pairs)
    fun logEventWithParam(eventId: String, vararg pairs: Pair<String, String>) = logEvent(eventId, *pairs)
    fun logMotionEvent(eventId: String, vararg pairs: Pair<String, String>) = logEvent(eventId, *pairs)
    fun track(eventId: String, vararg pairs: Pair<String, String>) = logEvent(eventId, *pairs)
    fun trackWithParams(eventId: String, vararg pairs: Pair<String, String>) = logEvent(eventId, *pairs)
    fun trackUnique(eventId: String) = logEventOnce(eventId)
    fun logSummaryEvent(eventId: String) = logSimpleEvent(eventId)
    fun trackDaily(eventId: String) = logSimpleEvent(eventId)
    fun trackEvent(eventId: String) = logSimpleEvent(eventId)
    fun report(eventId: String) = logSimpleEvent(eventId)
    fun onEvent(eventId: String) = logSimpleEvent(eventId)
    /**
     * Request and impression aliases reuse the should-show and show reports unchanged.
     */
    fun logAdRequest(adType: AdType, sceneId: String, isFirst: Boolean) = logAdShouldShow(adType, sceneId, isFirst)
    fun logAdImpression(adType: AdType, sceneId: String, platform: String, revenue: Double, showType: AdType) =
        logAdShow(adType, sceneId, platform, revenue, showType)
}

/**
 * Top-level forwarders let callers log events without naming the EventReporter object.
 */
fun logSimpleEvent(eventId: String) = EventReporter.logSimpleEvent(eventId)
fun logEvent(eventId: String, vararg pairs: Pair<String, String>) = EventReporter.logEvent(eventId, *pairs)
fun logEvent2(eventId: String, vararg pairs: Pair<String, String>) = EventReporter.logEvent(eventId, *pairs)
fun logEventWithParams(eventId: String, vararg pairs: Pair<String, String>) = EventReporter.logEvent(eventId, *pairs)
fun logCoreEvent(eventId: String, vararg pairs: Pair<String, String>) = EventReporter.logCoreEvent(eventId, *pairs)
