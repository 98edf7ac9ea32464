package app.push.impl

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.notification.push.PushControl
import app.prefs.AppPreferences
import com.blankj.utilcode.util.GsonUtils
import com.loper7.date_time_picker.DateTimePicker
import com.loper7.date_time_picker.number_picker.NumberPicker
import com.norbefen.model.PushObject
import com.norbefen.network.entity.resp.PloyEntity
import com.norbefen.notification.AlarmReceiver
import com.norbefen.notification.activity.NotifyActSettingActivity
import com.norbefen.notification.item.CoursesPushActivity
import host.TestHost
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper

/**
 * The courses reminder window set on the settings screen decides whether the half-hourly alarm
 * posts a course push: none outside the window, one (opening CoursesPushActivity) inside it.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseCoursesStrategyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun alarmPostsCoursePushOnlyInsideReminderWindow() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        TestHost.createUtilsProvider()
        AppPreferences.launcherAppTime = System.currentTimeMillis() - 86_400_000L // launched before
        // The stand-in's courses policy waits for the screen to come on: cache one for any trigger (startTime 0: the reminder
        // window decides), as fetched just now.
        PushControl.ployConfig = arrayListOf(GsonUtils.getGson().fromJson("""{"id":14,"push_type":14,
            "start_time":0,"end_time":86400,"is_hang":1,"screen_status":0,"use_ac":1,"first_day_effect":1,
            "show_expire":0,"other_show_expire":0}""", PloyEntity::class.java))
        PushControl.ployConfigUpdateTime = System.currentTimeMillis()
        // The user allowed exact alarms; the app's start schedules the push alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        PushControl.init()
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val courseId = PushObject.ExerciseCourses.id * 100

        // The windows' edges lie an hour or more from now but for the end 23:59: skip the day's last minutes, which a
        // slow host may need (over half a minute) to reach the second check.
        TestHost.awayFromMidnight(5)
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        setWindow(if (hour < 12) hour + 2 else 0, 0, if (hour < 12) 23 else hour - 2, if (hour < 12) 59 else 0)
        alarms.fireAlarm(alarm)
        ShadowLooper.idleMainLooper() // delivers the alarm's broadcast: the push check starts
        assertTrue(TestHost.idleUntil(20) { !PushControl.notifying })
        ShadowLooper.idleMainLooper() // a push posts its notification on the main thread
        assertNull(notifications.getNotification(courseId))

        setWindow(hour, 0, 23, 59)
        alarms.fireAlarm(alarms.scheduledAlarms.single()) // the repeating alarm, set for its next time
        assertTrue(TestHost.idleUntil(20) { notifications.getNotification(courseId) != null })
        val open = shadowOf(notifications.getNotification(courseId).fullScreenIntent).savedIntent
        assertEquals(CoursesPushActivity::class.java.name, open.component!!.className)
        assertTrue(open.getStringExtra("key_push_content")!!.contains("Morning stretch"))
    }

    /** Turns the courses reminder's start and end wheels on the settings screen, then leaves it. */
    private fun setWindow(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        val screen = Robolectric.buildActivity(NotifyActSettingActivity::class.java).setup()
        val binding = screen.get().binding
        // Start first to 00:00, so the end may go anywhere, then the start up to its place.
        turn(binding.pickCoursers, 0, 0)
        turn(binding.pickCoursers2, endHour, endMinute)
        turn(binding.pickCoursers, startHour, startMinute)
        screen.pause().stop().destroy()
    }

    private fun turn(picker: DateTimePicker, hour: Int, minute: Int) {
        drag(picker.getChildAt(DateTimePicker.HOUR) as NumberPicker, hour, 24)
        drag(picker.getChildAt(DateTimePicker.MIN) as NumberPicker, minute, 60)
    }

    /** Drags the wheel up by the rows to [to]; a row is 2.2 times the 17dp selected text. */
    private fun drag(wheel: NumberPicker, to: Int, count: Int) {
        val steps = Math.floorMod(to - wheel.value, count)
        val row = wheel.resources.displayMetrics.density * 17f * 2.2f
        TestHost.drag(wheel, 1000f, 1000f - (steps + 0.5f) * row)
    }
}
