package com.norbefen.ui.activity.track

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import app.step.StepCountControl
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.GoState
import com.norbefen.ui.activity.fitness.ZalraLixDetailActivity
import com.norbefen.ui.activity.track.service.MotionService
import com.norbefen.ui.dialog.ExitMotionDialog
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.util.ReflectionHelpers
import stubs.server.ServerStandIn
import java.io.File
import java.time.Duration

/**
 * A run tracked from the start button: positions from the location service and steps from the
 * counter build the route on the screen's map; finishing stores the session with its path and the
 * map's picture of it, and its result shows the distance. On a phone-sized window the user taps
 * each control where it is, below the map.
 */
@RunWith(RobolectricTestRunner::class)
class NorleZoActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { ServerStandIn.startForApp() }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun trackedRunStoresItsRouteAndOpensResult() {
        AppPreferences.unitSystem = 0
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        StepCountControl.instance!!.register()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NorleZoActivity.Launcher.start(host, NorleZoActivity.MotionType2.Run)
        val activity = Robolectric.buildActivity(NorleZoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle(1)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NorleZoFragment>().single()
        // The host starts the service the screen asks for; it listens to the device's GPS.
        val service = shadowOf(app).nextStartedService
        assertEquals(MotionService::class.java.name, service.component!!.className)
        Robolectric.buildService(MotionService::class.java, service).create().startCommand(0, 1)

        // The user looks at walking, then settles on running.
        tapBelowMap(page, page.mViewBind.viewMotionType.llWalk)
        assertEquals(NorleZoActivity.MotionType2.Walk, page.motionType)
        tapBelowMap(page, page.mViewBind.viewMotionType.llRun)
        assertEquals(NorleZoActivity.MotionType2.Run, page.motionType)

        tapBelowMap(page, page.mViewBind.viewControl.tvStart)
        idle(1)
        // The device's sound pool reports the "3-2-1-go" sound loaded; the countdown then starts the run.
        val pool = page.soundPlayer.soundPool
        ReflectionHelpers.getField<SoundPool.OnLoadCompleteListener>(shadowOf(pool), "listener").onLoadComplete(pool, 1, 0)
        idleUntil { page.state == NorleZoFragment.MotionState.Running && page.duration >= 2000 }

        // A route north, 0.1 km a fix 10 s apart from the device's GPS, with steps counted between fixes.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        for (i in 0..5) {
            val counted = page.stepCount
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(floatArrayOf(1000f + 100 * i)).build())
            idleUntil { page.stepCount > counted }   // this reading is counted (the previous ones already gave more than 0)
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.5 + i * 0.1 / 111.195; longitude = 13.4 + i * 0.000001; time = System.currentTimeMillis()
                elapsedRealtimeNanos = (i + 1) * 10_000_000_000L
            }
            gps.simulateLocation(fix)
            idle(1)
        }
        assertEquals(6, page.latLngs.size)
        assertEquals("0.5", page.mViewBind.viewTitle.tvDistance.text.toString())

        // A pause, a resume, a pause again, then stop.
        tapBelowMap(page, page.mViewBind.viewControl.tvPause)
        assertEquals(NorleZoFragment.MotionState.Pause, page.state)
        tapBelowMap(page, page.mViewBind.viewControl.ivResume)
        assertEquals(NorleZoFragment.MotionState.Running, page.state)
        tapBelowMap(page, page.mViewBind.viewControl.tvPause)
        assertEquals(NorleZoFragment.MotionState.Pause, page.state)
        tapBelowMap(page, page.mViewBind.viewControl.ivStop)
        idle(1)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ExitMotionDialog>().single()
        TestHost.tap(dialog.requireView().findViewById<TextView>(R.id.tv_stop))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ZalraLixDetailActivity::class.java.name, result.component!!.className)
        val dao = SQLDatabase.getInstance().fitnessGoDao()
        val go = runBlocking { dao.queryGoWithAll(result.getLongExtra("keyGoId", 0L)) }!!.fitnessGoEntity
        assertEquals(GoState.STOP, go.goState)
        assertEquals(NorleZoActivity.MotionType2.Run.ordinal, go.motionFunType)
        assertEquals(page.stepCount, go.stepNum)
        val path = runBlocking { dao.queryGoDetails(go.id) }
        assertEquals(52.5 + 0.5 / 111.195, path.last().latitude!!, 1e-9)
        assertTrue(File(go.trackPath!!).isFile)   // the map's picture of the route

        val detail = Robolectric.buildActivity(ZalraLixDetailActivity::class.java, result).setup().get()
        idleUntil { detail.viewModel.minKmData.value != null }
        assertEquals("0.5", detail.findViewById<TextView>(R.id.tv_distance).text.toString())
    }

    /**
     * The user scrolls the page below the map until [control] shows whole, sees the map still shown
     * whole above it, and taps the control where it is.
     */
    private fun tapBelowMap(page: NorleZoFragment, control: View) = TestHost.scrollToAndTap(control) {
        val map = page.mapFragment.requireView()
        val mapShown = Rect()
        val shown = Rect()
        assertTrue(map.getGlobalVisibleRect(mapShown) && map.height > 0 && mapShown.height() == map.height)
        assertTrue(control.getGlobalVisibleRect(shown) && mapShown.bottom <= shown.top)
    }

    private fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** The run's timer and saves run on their own threads; this waits with the main looper turning. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun turnedScreenKeepsOneTrackingPageWithItsMap() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NorleZoActivity.Launcher.start(host, NorleZoActivity.MotionType2.Run)
        val controller = Robolectric.buildActivity(NorleZoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idle(1)
        controller.recreate()   // the user turns the phone
        idle(1)
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<NorleZoFragment>().single()
        assertTrue(page.mapFragment.requireView().isShown)
    }
}
