package app.step

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.text.SimpleDateFormat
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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        feed(1f, 41f, 101f)
        waitFor { stored() == 100 }
        assertEquals(100, stored())
        val home = main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single()
        waitFor { home.binding!!.proStep.curValues == 100f }
        assertEquals(100f, home.binding!!.proStep.curValues, 0f)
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
            Thread.sleep(300)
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
