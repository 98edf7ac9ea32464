package report

import app.stats.SdkManager
import tracking.EventReport

/**
 * Sends the core events of the stats SDK: the id names the report, the two texts are its
 * "key=value,..." parameters.
 */
object ReportSender {

    @JvmStatic
    fun sendCoreNew(id: String, extra: String?, extra2: String?) {
        EventReport.sendEvent(id, SdkManager.buildParams(extra, extra2), 0, true)
    }

    @JvmStatic
    fun send(id: String, extra: String?, extra2: String?) = sendCoreNew(id, extra, extra2)
}
