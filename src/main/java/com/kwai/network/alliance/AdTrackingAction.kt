/*
 * Handles one ad action by sending the current play time and all request params to every non-empty
 * URL of the first track entry whose action type matches. When nothing is sent, it reports a
 * failure log instead.
 */
package com.kwai.network.alliance

import android.text.TextUtils
import com.kwai.network.framework.adCommon.model.KNAdInfo
import org.json.JSONObject
import rewardcallback.RewardDelegate

class AdTrackingAction(
    @JvmField val adInfo: KNAdInfo?,
    @JvmField val trackId: String?,
    @JvmField val rewardDelegate: RewardDelegate?,
    @JvmField val playTimeInvoke: () -> Long
) : ActionHandler {

    override fun handle(configStorage: ConfigStorage) {
        val parseActionType = InchInputListener.parseActionType(configStorage.params?.get("ACTION_TYPE"))
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        // PLAY_TIME is inserted before the params, so a PLAY_TIME key in params overrides the
        // measured value.
        hashMap["PLAY_TIME"] = playTimeInvoke.invoke().toString()
        configStorage.params?.let { hashMap.putAll(it) }
        // Action type 23 notifies the delegate before any tracking, whether or not a URL is later
        // sent.
        if (parseActionType == 23) {
            rewardDelegate?.onAdPlayComplete()
        }
        val str2 = trackId
        val valueOf = adInfo?.creativeId
        val trackInfos = adInfo?.adTrackInfo
        var z = false
        if (trackInfos != null) {
            // only the first track info with a matching action type is used
            val next = trackInfos.firstOrNull { parseActionType == it.actionType }
            next?.adTrackUrl?.forEach { adTrackUrl ->
                if (!TextUtils.isEmpty(adTrackUrl.url)) {
                    TrackingSender.send(TrackRequest(adTrackUrl.url), hashMap)
                    z = true
                }
            }
        }
        // Reached when adInfo or its track list is null, when no entry matches, or when every URL
        // of the match is empty.
        if (!z) {
            val jSONObject = JSONObject()
            // A null trackId or creativeId is left out of the report, because JSONObject.put with
            // a null value removes the name.
            jSONObject.put("track_id", str2)
            jSONObject.put("creative_id", valueOf)
            jSONObject.put("msg", parseActionType.toString())
            (LogRegistry.sink as LogSink).report("alliance_ad_log_failed", jSONObject)
        }
    }
}
