package com.norbefen.ui.dialog

import app.prefs.AppPreferences
import com.norbefen.ui.activity.main.MainActivity
import host.TestHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import push.PushState
import java.util.concurrent.LinkedBlockingDeque
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerStandIn
import java.util.concurrent.TimeUnit

/** Job 34: the main screen opens the rating prompt after its start-up actions; stars and OK send the rating as feedback and it stays closed after. */
@RunWith(RobolectricTestRunner::class)
class StaringDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    fun promptOpensOnMainSendsRatingAndStaysClosed() {
        PushState.actionQueue = LinkedBlockingDeque(PushState.initialQueue) // as the splash leaves it
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The day's version check and the permission guide come first, one per return to the screen.
        assertNull(main.supportFragmentManager.findFragmentByTag("StaringDialog"))
        repeat(2) { controller.pause().resume().postResume() }
        val dialog = main.supportFragmentManager.findFragmentByTag("StaringDialog") as StaringDialog
        // Lets the stars' intro play out, then picks four stars; OK is enabled once they are filled.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val binding = dialog.binding!!
        binding.ivStar4.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(binding.tvOk.isEnabled)
        binding.tvOk.performClick()
        // The stand-in the app talks to keeps every posted feedback body.
        assertTrue(TestHost.idleUntil { TestHost.serverReceived("/interface/userFeedback").any { it.contains("\"content\":\"4\"") } })
        // The tap's dismissal is a fragment transaction on the main looper; the feedback can reach the stand-in before
        // the wait above has turned the looper once.
        ShadowLooper.idleMainLooper()
        assertFalse(AppPreferences.isShowScoreGuide)
        assertNull(main.supportFragmentManager.findFragmentByTag("StaringDialog"))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertNull(again.supportFragmentManager.findFragmentByTag("StaringDialog"))
    }
}
