package ad.control

import ad.callback.AdListener2
import ad.type.AdType
import adconfig.AdPosition
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.billing.PurchaseRecord
import app.network.UserCenter
import app.pay.PayHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norbefen.ui.activity.water.WaterActivity
import dispatch.EventDispatcher
import host.TestHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        TestHost.createUtilsProvider()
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
        fun results() = synchronized(EventDispatcher.INSTANCE.pending) {
            EventDispatcher.INSTANCE.pending.items.map { it as JsonObject }
                .filter { it.get("s77x").asString == "instance_request_result" && it.get("g9om").asString == "inter_placeholder" }
        }
        TestHost.idleUntil { results().isNotEmpty() } // the load is started off the main thread
        val loads = results()
        // The SDK's load ended in its failure callback (stock 0), not in a loaded ad.
        assertTrue(loads.isNotEmpty() && loads.all { it.get("xs8h").asInt == 0 })

        val outcome = Outcome()
        AdControl.showInter(activity, "Train_1", outcome)
        idle(5)
        assertEquals(1, outcome.failed)
        assertEquals(0, outcome.closed)
        assertTrue("Train_1" in AdControl.pendingPlaceIds)
    }

    /** With no fill the interstitial slot holds no ad, so the type does not count as loaded. */
    @Test
    fun interstitialWithoutFillIsNotLoaded() {
        AdControl.loadAds(AdType.INTER)
        idle(5)
        assertFalse(AdControl.isAdLoaded(AdType.INTER))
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

    /** Once the billing server holds the user's purchase and the app refreshes its power, no ad is requested. */
    @Test
    fun vipUserRequestsNoAds() {
        // A signed-in user of its own, so the purchase leaves with it at logout.
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        runBlocking { UserCenter.thirdLogin(2, "vip-${System.nanoTime()}", "vip", "", "", {}) }
        try {
            // The billing server's record of a lifetime purchase, signed with the user's token (PaymentManager's fields).
            val record = PurchaseRecord(activity.packageName, "vip_lifetime", "vip-${System.nanoTime()}", "GPA.1", "", 1, "inapp", UserCenter.userId)
            ServerStandIn.confirmPurchase(record.purchaseToken) // the store knows the purchase
            val post = Request.Builder().url(ServerStandIn.startForApp() + "/record")
                .header("xryt", JsonObject().apply { addProperty("ztdh", UserCenter.token) }.toString())
                .post(Gson().toJson(record).toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(post).execute().use { assertTrue(it.body!!.string().contains("\"ce2z\":0")) }
            assertFalse(UserCenter.isVipActive())

            PayHelper.syncUserPower()
            TestHost.idleUntil { UserCenter.isVipActive() }
            assertTrue(UserCenter.isVipActive())
            val inter = Outcome()
            AdControl.showInter(activity, "Train_1", inter)
            assertEquals(1, inter.closed)
            assertEquals(0, inter.failed)
            var notShown = 0
            AdControl.showNative(FrameLayout(activity), AdPosition.values().first(), "DailyReport", { notShown++ }, null)
            assertEquals(1, notShown)
        } finally {
            runBlocking { UserCenter.logoutThirdLogin(null) }
        }
    }

    /** A native place shows its placeholder; with no fill nothing is put in its slot (the show waits for a late ad). */
    @Test
    fun nativePlaceKeepsPlaceholderAndStaysEmptyOnNoFill() {
        AdControl.loadAds(AdType.NATIVE)
        idle(30)
        val water = Robolectric.buildActivity(WaterActivity::class.java).setup().get()
        idle(10)
        assertTrue(!AdControl.isAdLoaded(AdType.NATIVE) && !AdControl.isAdReady(AdType.NATIVE))
        val slot = water.mViewBind.viewAd
        assertTrue(slot.root.isShown && slot.placeholderAd.isShown)
        assertEquals(0, slot.rlAd.childCount)
    }
}
