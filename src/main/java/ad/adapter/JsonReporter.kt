/*
 * Passes each JSON error report to AdFacade.log, whose body is empty, and then forwards it
 * unchanged to the wrapped AdEventListener.
 */
package ad.adapter

import com.google.gson.JsonObject
import listener.AdEventListener
import report.AdErrorListener

class JsonReporter(listener: AdEventListener) : AdErrorListener {
    private val reporter: AdEventListener = listener
    override fun report(jsonObject: JsonObject) {
        AdFacade.log("report->$jsonObject")
        reporter.report(jsonObject)
    }
}
