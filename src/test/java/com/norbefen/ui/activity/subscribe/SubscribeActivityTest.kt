package com.norbefen.ui.activity.subscribe

import android.app.Activity
import app.network.UserCenter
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
        idle(3)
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
}
