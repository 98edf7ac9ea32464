package ads.mediation

import ads.model.AdConfig
import ads.model.AdInfo
import ads.source.AdSourceConfig
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import report.AdErrorListener

/** A banner's later load is reported as a refresh that carries the load's duration its provider gave. */
class AdEventReporterTest {

    @Test
    fun secondLoadReportsTheLoadDuration() {
        val sent = mutableListOf<JsonObject>()
        AdGlobalState.adCallback = AdErrorListener { sent += it }
        val config = AdConfig("admob", "banner_unit", 4, true, null, 0.0, 1, false, true, 0).apply { sourceId = 7L }
        // BannerAdLoader.applyExtras hands its provider this reporter.
        val reporter = AdEventReporter(BannerAdLoader(config, 0.0, null))
        reporter.onLoaded()
        reporter.onReward(1500)
        reporter.onLoaded()
        val refresh = sent.single { it.get("s77x").asString == "banner_fill_refresh" }
        assertEquals(1500, refresh.get("jr0s").asInt)
        assertEquals(7L, refresh.get("o8mi").asLong)
    }

    /** A shown ad's price report hands the price on to its source config. */
    @Test
    fun reportedPriceReachesTheSourceConfig() {
        val session = BannerAdLoader(AdConfig("facebook", "banner_unit", 11, true, null, 0.0, 1, false, true, 0), 0.0, null)
        var shown = -1.0
        session.sourceConfig = object : AdSourceConfig {
            override fun onAdShowSuccess(info: AdInfo?, price: Double) { shown = price }
        }
        ReportPriceCoroutine(session, 2.5, null).invokeSuspend(Unit)
        assertEquals(2.5, shown, 0.0)
    }
}
