package tracking

import app.stats.BaseEvent
import clock.Clock2
import com.google.gson.JsonObject
import dispatch.EventDispatcher

/**
 * Hands one named event, with its parameters, to the stats SDK's dispatcher.
 */
object EventReport {

    @JvmStatic
    fun sendEvent(eventId: String, params: JsonObject?, delay: Int, now: Boolean) {
        val event = JsonObject()
        event.addProperty("s77x", eventId)
        params?.entrySet()?.forEach { event.add(it.key, it.value) }
        BaseEvent.putTime(event, Clock2.now())
        EventDispatcher.INSTANCE.report(null, event, delay.toLong(), now)
    }
}
