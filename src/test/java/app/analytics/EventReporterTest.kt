package app.analytics

import com.google.gson.JsonObject
import dispatch.EventDispatcher
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An app event reaches the stats SDK's queue under its name, its parameters joined as key=value. */
@RunWith(RobolectricTestRunner::class)
class EventReporterTest {

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun eventIsQueuedWithItsParameters() {
        EventReporter.logEvent("Water_Add_Click", "from" to "home", "cups" to "2")
        val queued = synchronized(EventDispatcher.INSTANCE.pending) {
            EventDispatcher.INSTANCE.pending.items.map { it as JsonObject }.last { it.get("s77x").asString == "Water_Add_Click" }
        }
        assertEquals("from=home,cups=2", queued.get("").asString)
    }
}
