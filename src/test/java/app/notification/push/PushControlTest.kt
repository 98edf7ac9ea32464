package app.notification.push

import activity.tracker.ActivityStack
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.weather.location.CityOrient
import com.blankj.utilcode.util.GsonUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.model.DrinkWaterTime
import com.norbefen.model.PushObject
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.notification.item.ReportPushActivity
import com.norbefen.step.service.StepCountService
import com.norbefen.ui.viewmodel.WaterSetViewModel
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.Duration
import android.app.AlarmManager
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Date

/** Due pushes, found among the stand-in's strategies through the app's own request, are posted as notifications. */
@RunWith(RobolectricTestRunner::class)
class PushControlTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The app was launched before and is in the background; no push yet today; the strategies come from the stand-in. */
    @Before
    fun background() {
        // Android creates the manifest's providers at start (utilcode's initialises Utils); Robolectric doesn't.
        TestHost.createUtilsProvider()
        ActivityStack.startedActivities.clear() // the app is in the background (screens of earlier tests stay listed)
        AppPreferences.launcherAppTime = System.currentTimeMillis() - 86_400_000L // launched before
        PushControl.lastPushTime = 0
        PushControl.ployConfig = arrayListOf() // PushControl outlives a test: fetch the stand-in's list again
    }

    @Test
    fun alarmPostsDueWeatherPush() {
        runBlocking { CityOrient.saveManualLocation(true, "London", "London", "London", "London", -0.1275, 51.5072) }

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

    /**
     * A water reminder set for this minute is due at the alarm: the water strategy, which keeps its own one-minute
     * spacing, posts it two minutes after another push, while the other strategies wait out theirs.
     */
    @Test
    fun alarmPostsDueWaterReminder() {
        // Two minutes back must still be today, and the push check must run today too.
        TestHost.awayFromMidnight(1, 3)
        WaterSetViewModel.setWaterTimes(mutableListOf(DrinkWaterTime(System.currentTimeMillis(), true)))
        AppPreferences.setUsedWater()
        PushControl.lastPushTime = System.currentTimeMillis() - 120_000L

        PushControl.triggerPush(PushSource.Alarm)
        assertTrue(TestHost.idleUntil(20) { notifications.getNotification(PushObject.WATER_REWIND.id * 100) != null })
        assertEquals(1, notifications.allNotifications.size)
        // The reminder shows its text.
        val shown = notifications.getNotification(PushObject.WATER_REWIND.id * 100).contentView.apply(context, null)
        val text = arrayListOf<View>().apply { shown.findViewsWithText(this, context.getString(R.string.App_waterReminder), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, text.size)
    }

    /**
     * Screen off, screen on and unlock each check for a due push with themselves as its source: a strategy shown
     * on unlock only, effective on days 0-30 of the install, waits through screen off and fires on unlock on day 5.
     */
    @Test
    fun unlockPostsPushDueOnUnlock() {
        AppPreferences.appFirstInstallTime = System.currentTimeMillis() - 5 * 86_400_000L
        PushControl.ployConfig = arrayListOf(GsonUtils.getGson().fromJson("""{"id":10,"push_type":10,"start_time":0,
            "end_time":86400,"screen_status":4,"first_day_effect":0,"effect_conf":"0-30","show_expire":0,"other_show_expire":0}""",
            PloyEntity::class.java))
        PushControl.ployConfigUpdateTime = System.currentTimeMillis()
        Robolectric.buildService(StepCountService::class.java).create() // registers the screen receiver
        val fitness = PushObject.FITNESS.id * 100

        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ShadowLooper.idleMainLooper() // delivers the broadcast: the push check starts
        assertTrue(TestHost.idleUntil(20) { !PushControl.notifying })
        ShadowLooper.idleMainLooper()
        assertNull(notifications.getNotification(fitness))

        context.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        assertTrue(TestHost.idleUntil(20) { notifications.getNotification(fitness) != null })
    }

    /** Without the exact-alarm permission, as on many Android 12+ installs, the half-hourly push alarm is still set: it is inexact. */
    @Test
    fun pushAlarmIsSetWithoutExactAlarmPermission() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        PushControl.init()
        assertTrue(alarms.scheduledAlarms.any { it.intervalMs == AlarmManager.INTERVAL_HALF_HOUR })
    }

    /** Today's step report push, opened with today's date as ReportTodayNotification sends it, labels its steps with today. */
    @Test
    fun reportPushLabelsItsOwnDay() {
        TestHost.awayFromMidnight(1)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val open = Intent(context, ReportPushActivity::class.java)
            .putExtra("key_push_config", """{"id":1}""")
            .putExtra("key_push_content", today)
        val report = Robolectric.buildActivity(ReportPushActivity::class.java, open).setup().get()
        assertTrue(TestHost.idleUntil { report.mViewBind.viewStepsInfo.valueAnim != null })
        assertEquals(today, report.mViewBind.viewStepsInfo.binding.dateText.text.toString())
    }
}
