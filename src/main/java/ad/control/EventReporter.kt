/*
 * Implements AdEventListener by routing its hooks into the app. JSON payloads are logged at error
 * level and passed to EventDispatcher, and named events go to the analytics EventReporter.
 * runCallback invokes the completion lambda, and advertising-id requests go to AdIdHelper with the
 * application context.
 */
package ad.control

import ad.adapter.PairStoreAction
import listener.AdEventListener
import android.util.Log
import app.adid.AdIdHelper
import app.analytics.EventReporter as EventLogger
import logging.Logger
import dispatch.EventDispatcher
import com.frame.work.base.Ktx
import com.google.gson.JsonObject

class EventReporter(private val completion: () -> Unit) : AdEventListener {
    override fun trackJson(jsonObject: JsonObject) {
        Logger.log(Log.ERROR, "track:" + jsonObject, "EventReport", false)
        EventDispatcher.INSTANCE.report(null, jsonObject, 0L, false)
    }

    override fun trackEvent(eventId: String, vararg pairs: Pair<String, String>) {
        EventLogger.logEvent2(eventId, *pairs)
    }

    override fun runCallback() {
        completion()
    }
    override fun fetchAdId(callback: PairStoreAction) {
        AdIdHelper.requestAdId(Ktx.app, AdInfoPairCallback(callback))
    }
}
