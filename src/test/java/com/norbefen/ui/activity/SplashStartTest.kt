package com.norbefen.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.model.PushObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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

    /** A notification tapped while the splash runs routes on that notification's push. */
    @Test
    @Config(shadows = [SplashDailyQuoteTest.FdImageDecoder::class])
    fun newNotificationTapRoutesOnItsPush() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val second = next(null)
        val splash = Robolectric.buildActivity(SplashSecondActivity::class.java, second).setup()
        next(second)
        val push = GsonUtils.toJson(PushObject.REPORT)
        val tap = Intent(second).putExtra("key_push_from", "Normal").putExtra("key_push_type", push)
        splash.newIntent(tap)
        assertEquals(push, next(tap).getStringExtra("key_push_type"))
    }
}
