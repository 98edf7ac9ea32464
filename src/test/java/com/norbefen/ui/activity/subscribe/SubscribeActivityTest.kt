package com.norbefen.ui.activity.subscribe

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingState
import app.network.UserCenter
import app.pay.PayHelper
import billing.BillingManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.JsonParser
import com.norbefen.model.UserPower
import com.norbefen.StepApp
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.util.concurrent.TimeUnit

/**
 * The subscribe page lists the stand-in's goods; with no Play store a purchase or restore ends
 * unpaid and the user stays behind the VIP check.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    private fun idle(seconds: Int) = repeat(seconds * 10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    @Test
    fun goodsListedAndPurchaseAndRestoreStayUnpaid() {
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        // The callers (Me tab, widget screens) open it from an activity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StepApp.service.openSubscribePage(from)
        val intent = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        TestHost.idleUntil { page.viewModel.goodsList.value != null } // the goods come from the stand-in
        assertEquals(listOf("vip_month", "vip_year", "vip_lifetime"), page.viewModel.goodsList.value?.map { it.productId })
        assertEquals(3, page.mViewBind.rvProduct.adapter?.itemCount)

        page.mViewBind.shimmerSubscribe.performClick()
        idle(3)
        assertFalse(UserCenter.isVipActive())

        page.mViewBind.tvRestore.performClick()
        idle(3)
        assertFalse(UserCenter.isVipActive())
        assertTrue(page.mViewBind.tvRestore.isShown)
    }

    /** The server's answer on the user's VIP, as the app asks for it. */
    private fun serverVip(): Int? {
        var power: UserPower? = null
        var answered = false
        PayHelper.syncUserPower(object : PayHelper.PowerListener {
            override fun onPowerReceived(power0: UserPower?) { power = power0; answered = true }
        })
        TestHost.idleUntil { answered }
        return power?.isVip
    }

    /**
     * A purchase answer handed to the billing code reaches the billing record with the user's id;
     * the user stays unpaid until the store knows the purchase, which only the test's own call makes.
     */
    @Test
    fun purchaseAnswerIsRecordedForTheUserAndStaysUnpaid() {
        // A signed-in user of its own, so its purchase leaves with it at logout.
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        runBlocking { UserCenter.thirdLogin(2, "buyer-${System.nanoTime()}", "buyer", "", "", {}) }
        val user = UserCenter.getUser()!!.id
        val app = ApplicationProvider.getApplicationContext<Application>()
        BillingManager.init(app)
        val manager = BillingState.instance.billing
        manager.productIdsByType["subs"] = hashSetOf("vip_month") // as the goods' details query leaves it
        val token = "answer-${System.nanoTime()}"
        val purchase = Purchase("""{"orderId":"GPA.7","packageName":"${app.packageName}","productId":"vip_month","purchaseTime":1,""" +
            """"purchaseState":0,"purchaseToken":"$token","obfuscatedAccountId":"user=$user","acknowledged":false}""", "")
        manager.restoreTask.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))

        assertTrue(TestHost.idleUntil { TestHost.serverReceived("/").any { token in it } })
        val record = JsonParser.parseString(TestHost.serverReceived("/").single { token in it }).asJsonObject
        assertEquals(user.toString(), record["xqkl"].asString)
        assertEquals(0, serverVip())

        ServerStandIn.confirmPurchase(token)
        assertEquals(1, serverVip())
        runBlocking { UserCenter.logoutThirdLogin(null) }
    }
}
