package com.norbefen.ui.activity

import android.content.Intent
import org.junit.Assert.assertEquals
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
 * The start from the launcher on a fresh install: the splash hands on to the second splash, which
 * (on SDK 35, without the full-screen-intent permission) routes to the guide that asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    private fun next(intent: Intent?): Intent {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        return started ?: error("nothing started after ${intent?.component?.shortClassName}")
    }

    @Test
    fun launcherReachesTheNoticeGuide() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val second = next(null)
        assertEquals(SplashSecondActivity::class.java.name, second.component!!.className)

        Robolectric.buildActivity(SplashSecondActivity::class.java, second).setup()
        assertEquals(NoticeFullGuideActivity::class.java.name, next(second).component!!.className)
    }
}
