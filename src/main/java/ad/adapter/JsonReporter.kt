package ad.adapter

import analytics.Tracker
import com.google.gson.JsonObject
import listener.AdEventListener
import report.AdErrorListener

class JsonReporter(listener: Tracker.Sink) : AdErrorListener {
    private val reporter: AdEventListener = listener
    override fun report(jsonObject: JsonObject) {
        // log does nothing, so only the forward to the sink has an effect.
        AdFacade.log("report->$jsonObject")
        reporter.report(jsonObject)
    }
}
