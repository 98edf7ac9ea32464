package app.step

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.achieve.AchieveData
import app.event.AchieveRefreshEvent
import app.prefs.AppPreferences
import app.util.date.MmkvHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.google.gson.reflect.TypeToken
import com.norbefen.db.SQLDatabase
import com.norbefen.step.service.StepCountService
import com.norbefen.ui.achieve.dialog.AchieveGetDialog
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment
import host.TestHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import notification.NotificationIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Job 1: readings of the step counter reach today's stored rows and the ring on the home tab. */
@RunWith(RobolectricTestRunner::class)
class StepCountJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
    private val stored = { runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().walkDao().queryStepsByDate(today).totalStep } }

    /** The database and the step cache are app-wide singletons that outlive a test: start each test from an empty day. */
    @Before
    fun emptyDay() {
        runBlocking(Dispatchers.IO) { SQLDatabase.getInstance().walkDao().deleteAll() }
        StepCountControl.instance!!.dailySteps.clear()
    }

    @Test
    fun sensorStepsAreStoredAndShownOnHome() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(sensors).addSensor(sensor)
        val main = mainScreen()
        feed(1f, 41f, 101f)
        waitFor { stored() == 100 }
        assertEquals(100, stored())
        val home = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        waitFor { home.binding!!.proStep.curValues == 100f }
        assertEquals(100f, home.binding!!.proStep.curValues, 0f)
        // The ring draws the number (the layout's is_need_content), not in the default white that the light page hides.
        assertTrue(home.binding!!.proStep.needCenterText)
        assertNotEquals(Color.WHITE, home.binding!!.proStep.valuePaint.color)
    }

    /** A reading below the last one (the counter restarted, e.g. after a reboot) adds nothing and becomes the new baseline. */
    @Test
    fun counterRestartAddsNoNegativeSteps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(sensors).addSensor(sensor)
        feed(1f, 51f, 20f, 30f)
        waitFor { stored() == 60 }
        assertEquals(60, stored())
    }

    /** Walking 13,500 steps passes step level 2 (12,000): the main screen shows the achievement once and stores the level. */
    @Test
    fun walkingPastAStepLevelShowsTheAchievementOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(sensors).addSensor(sensor)
        StepCountControl.instance!!.saveTotalStep(0)
        // Installed today: the host's package info gives no install time (0, 1970), which the sign-in days count from.
        AppPreferences.appFirstInstallTime = System.currentTimeMillis()
        AchieveData.lastLevel = AchieveData.LastLevel(1, 0, 0, 0, 0, System.currentTimeMillis()) // level 1 already shown
        val main = mainScreen()
        val dialogs = { main.supportFragmentManager.fragments.filterIsInstance<AchieveGetDialog>().size }
        feed(1f, 13501f)
        waitFor { dialogs() > 0 }
        feed(13502f) // one step more: no new level
        waitFor { stored() == 13501 }
        assertEquals(1, dialogs())
        val level = MmkvHolder.getObject("AchieveData_LastLevel", object : TypeToken<AchieveData.LastLevel?>() {}) { null }
        assertEquals(2, level!!.level)
    }

    /** A lower count right after a higher one (e.g. back from a busier day) leaves the ring at the lower count, not the higher. */
    @Test
    fun ringEndsAtTheLastCountSet() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val main = mainScreen()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        home.setStepProgress(8000)
        home.setStepProgress(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val ring = home.binding!!.proStep
        assertEquals(100 * ring.anglePerValue, ring.currentAngle, 0.01f)
    }

    /** A step service once stopped (the system may create it again later) no longer posts the step notification when steps are stored. */
    @Test
    fun stoppedServiceNoLongerPostsTheStepNotification() {
        val core = ApplicationScopeViewModelProvider.getViewModel()
        val observers = (core.observe(AchieveRefreshEvent::class.java.name, false) as MutableSharedFlow<Any>).subscriptionCount
        val before = observers.value
        val service = Robolectric.buildService(StepCountService::class.java).create()
        waitFor { observers.value > before }
        service.destroy()
        core.postEvent(AchieveRefreshEvent(), AchieveRefreshEvent::class.java.name) // as each stored step increment does
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.getNotification(NotificationIds.ServiceId) != null }
        assertNull(notifications.getNotification(NotificationIds.ServiceId))
    }

    /** The main screen, closed after the test so that its event observers don't outlive it. */
    private fun mainScreen() = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()

    private val screens = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Registers the app's step listener as the start does, then delivers readings as the device would.
     * The first reading (1) only sets the baseline, whatever baseline an earlier test left.
     */
    private fun feed(vararg readings: Float) {
        StepCountControl.instance!!.register()
        waitFor { shadowOf(sensors).hasListener(StepCountControl.instance) }
        for (reading in readings) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(reading)).build()
            )
            // Each reading is taken on its own IO coroutine: the next is sent once this one is the baseline.
            waitFor { TestHost.field(StepCountControl.instance!!, "lastSysStep") == reading.toInt() }
        }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }
}
