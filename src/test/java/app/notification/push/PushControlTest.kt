package app.notification.push

import activity.tracker.ActivityStack
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.weather.location.CityOrient
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A due push (the stand-in's morning-weather strategy) is posted as a notification that opens the app. */
@RunWith(RobolectricTestRunner::class)
class PushControlTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun alarmPostsDueWeatherPush() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's providers at start (utilcode's initialises Utils); Robolectric doesn't.
        TestHost.createUtilsProvider()
        ActivityStack.startedActivities.clear() // the app is in the background (screens of earlier tests stay listed)
        AppPreferences.launcherAppTime = System.currentTimeMillis() - 86_400_000L // launched before
        runBlocking { CityOrient.saveManualLocation(true, "London", "London", "London", "London", -0.1275, 51.5072) }
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        PushControl.triggerPush(PushSource.Alarm)
        val end = System.currentTimeMillis() + 20_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the push waits for its chart
            Thread.sleep(50)
        }
        assertEquals(1, notifications.allNotifications.size)
        val open = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        assertTrue(open.getStringExtra("key_push_type")!!.contains("WeatherMorning"))
    }
}
