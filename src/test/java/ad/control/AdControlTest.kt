package ad.control

import ad.callback.AdListener2
import ad.type.AdType
import adconfig.AdPosition
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.UtilsFileProvider
import com.google.gson.JsonObject
import dispatch.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.util.concurrent.TimeUnit

/**
 * For a user without VIP the interstitial is requested from the SDK, which has no fill: the caller
 * gets the failure and the place waits as pending. The guide's interstitial only follows a failed
 * open ad; a place blocked for natives tells its caller at once.
 */
@RunWith(RobolectricTestRunner::class)
class AdControlTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    private lateinit var activity: AppCompatActivity

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun setUp() {
        Robolectric.buildContentProvider(UtilsFileProvider::class.java).create()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    private class Outcome : AdListener2() {
        var failed = 0
        var closed = 0
        override fun onAdFailed() { failed++ }
        override fun onClose(interReady: Boolean) { closed++ }
    }

    @Test
    fun interstitialWithoutFillFailsAndStaysPending() {
        AdControl.loadAds(AdType.INTER)
        idle(30)
        val loads = synchronized(EventDispatcher.INSTANCE.pending) {
            EventDispatcher.INSTANCE.pending.items.map { it as JsonObject }
                .filter { it.get("s77x").asString == "instance_request_result" && it.get("g9om").asString == "inter_placeholder" }
        }
        // The SDK's load ended in its failure callback (stock 0), not in a loaded ad.
        assertTrue(loads.isNotEmpty() && loads.all { it.get("xs8h").asInt == 0 })

        val outcome = Outcome()
        AdControl.showInter(activity, "Train_1", outcome)
        idle(5)
        assertEquals(1, outcome.failed)
        assertEquals(0, outcome.closed)
        assertTrue("Train_1" in AdControl.pendingPlaceIds)
    }

    @Test
    fun guideInterstitialOnlyAfterFailedOpenAd() {
        AdControl.pendingPlaceIds.remove("OpenScreen")
        val skipped = Outcome()
        AdControl.showInterWithLimit(activity, "User_Guide", skipped, false)
        assertEquals(1, skipped.closed)
        assertTrue("User_Guide" !in AdControl.pendingPlaceIds)

        // The splash queues OpenScreen when its open ad fails.
        AdControl.pendingPlaceIds.add("OpenScreen")
        val shown = Outcome()
        AdControl.showInterWithLimit(activity, "User_Guide", shown, false)
        idle(5)
        assertEquals(1, shown.failed)
        assertTrue("User_Guide" in AdControl.pendingPlaceIds)
    }

    @Test
    fun nativeOnBlockedPlaceIsNotShown() {
        var notShown = 0
        AdControl.showNative(FrameLayout(activity), AdPosition.values().first(), "Water_Drinking", { notShown++ }, null)
        assertEquals(1, notShown)
        AdControl.showNative(FrameLayout(activity), AdPosition.values().first(), "DailyReport", { notShown++ }, null)
        assertEquals(1, notShown)
    }
}
