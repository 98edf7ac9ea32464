/*
 * Opens MainActivity with ServerStandIn started for the class and presses back. An ExitAppDialog
 * must appear while the activity keeps running. The test then moves the clock on and taps OK,
 * after which the activity must be finishing.
 */
package com.norbefen.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.healthapplines.android.pedometer.R
import com.norbefen.ui.activity.main.MainActivity
import host.TestHost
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

/** Back on the main screen opens the exit dialog, a white card; its OK, usable after a moment, leaves the app. */
@RunWith(RobolectricTestRunner::class)
class ExitAppDialogTest {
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

    /**
     * onBackPressed is deprecated on the platform, so the warning is silenced for this direct
     * call.
     */
    @Suppress("DEPRECATION")
    @Test
    fun backOnMainAsksBeforeLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(main.isFinishing)
        // single() fails when no exit dialog was added or when more than one was.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ExitAppDialog>().single()
        assertEquals(Color.WHITE, (dialog.requireView().background as ColorDrawable).color) // its words on a card, not on the dimmed screen
        // Moves the main looper's clock on two seconds so that OK, usable only after a moment,
        // reacts to the click below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        dialog.requireView().findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(main.isFinishing)
    }
}
