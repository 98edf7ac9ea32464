package com.norbefen.notification

import activity.tracker.ActivityStack
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.weather.location.CityOrient
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ServerStandIn
import java.time.Duration

/** A cloud message handed to the app's messaging service leads to the push check, which posts the due push. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    @Test
    fun messagePostsDuePush() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        TestHost.createUtilsProvider()
        ActivityStack.startedActivities.clear() // the app is in the background
        AppPreferences.launcherAppTime = System.currentTimeMillis() - 86_400_000L // launched before
        runBlocking { CityOrient.saveManualLocation(true, "London", "London", "London", "London", -0.1275, 51.5072) }
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // Android creates the service from the manifest; its worker hands each delivered message to handleIntent.
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1").putExtra("from", "1000"))
        val end = System.currentTimeMillis() + 20_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the push waits for its chart
            Thread.sleep(50)
        }
        assertTrue(notifications.allNotifications.isNotEmpty())
    }
}
