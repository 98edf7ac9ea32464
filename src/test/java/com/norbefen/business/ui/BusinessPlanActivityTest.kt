package com.norbefen.business.ui

import android.content.ClipboardManager
import android.content.Context
import app.coroutines.FeedbackCoroutine
import com.norbefen.StepApp
import com.norbefen.ui.dialog.ContactUsDialog
import host.TestHost
import kotlinx.coroutines.runBlocking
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

/** Contact from the business page: with no mail app the contact dialog copies the support address; feedback reaches the server. */
@RunWith(RobolectricTestRunner::class)
class BusinessPlanActivityTest {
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

    @Test
    fun contactWithoutMailAppCopiesSupportAddress() {
        val page = Robolectric.buildActivity(BusinessPlanActivity::class.java).setup().get()
        page.mViewBind.tvConnection.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = page.supportFragmentManager.findFragmentByTag(ContactUsDialog::class.java.simpleName) as ContactUsDialog
        dialog.requireView().findViewById<android.view.View>(com.healthapplines.android.pedometer.R.id.tv_copy_email).performClick()
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(StepApp.service.supportEmail, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun feedbackReachesServer() {
        runBlocking { FeedbackCoroutine("steps are off by ten").run() }
        // The stand-in the app talks to keeps every posted feedback body.
        assertTrue(TestHost.serverReceived("/interface/userFeedback").any { it.contains("steps are off by ten") })
    }
}
