/*
 * Runs stored workout plans through a real fitness session: startPlan stores a two-bar plan as id
 * 7, opens its ready screen, taps Go, builds the session screen and takes the service it bound.
 * The tests then press the control, post step events on the app's event bus or send GPS fixes, and
 * wait with awaitUntil while the service works on its own threads. Ending the session starts the
 * result screen with a keyGoId extra, which is used to read the stored session back from the
 * database. The guide test instead builds the outdoor guide screen alone and turns its pages.
 */
package com.norbefen.ui.activity.fitness

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.db.entity.FitnessState
import com.norbefen.db.entity.GoState
import com.norbefen.ui.activity.fitness.service.FitnessService
import com.norbefen.ui.dialog.ExitFitnessGoDialog
import eventbus.StepEvent
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FitnessPlanSessionTest {
    companion object {
        /**
         * Runs once before all of this class's tests: it starts the server through startForApp and
         * sets robolectric.bindRealServices.
         */
        @BeforeClass @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
            System.setProperty("robolectric.bindRealServices", "true")
        }
    }

    /**
     * A new test-class instance is made for each test, so these are looked up again for every
     * test; the DAO belongs to the shared database instance.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dao = SQLDatabase.getInstance().fitnessPlanDao()

    @Test
    fun planFromReadyScreenRunsToStoredSession() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val (go, service) = startPlan(outdoor = false)
        // The first machine-plan session opens its guide over the screen; closing it returns there.
        val guideIntent = shadowOf(go).nextStartedActivity
        assertEquals(FitnessMachineGuideActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(FitnessMachineGuideActivity::class.java, guideIntent).setup().get()
        guide.mViewBind.tvOk.performClick()
        // Passes the guide's result code and intent back to the session screen, as the system
        // would when the guide closes.
        shadowOf(go).receiveResult(guideIntent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)

        val bus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        go.mViewBind.fitControl.onControlListener!!.play()   // skips the ready countdown
        // Bar index 0 shows that the first bar's timing has begun, which the step events below
        // need.
        awaitUntil { service.barIndex == 0 }
        bus.postEvent(StepEvent(1000, 5), StepEvent::class.java.name)
        awaitUntil { service.stepCount == 5 }
        bus.postEvent(StepEvent(1120, 120), StepEvent::class.java.name)
        // The second event adds 120 steps to the 5 already counted: 5 + 120 = 125, the count later
        // found in the stored session.
        awaitUntil { service.currentGoEntity?.stepNum == 125 }
        TestHost.tap(go.mViewBind.ivNext)
        awaitUntil { service.barIndex == 1 }
        // A Next on the second and last bar ends the session and starts the result screen.
        TestHost.tap(go.mViewBind.ivNext)
        // peekNextStartedActivity leaves the intent on the queue, so it can be taken off just
        // below.
        awaitUntil { shadowOf(go).peekNextStartedActivity() != null }

        val result = shadowOf(go).nextStartedActivity
        assertEquals(ZalraLixDetailActivity::class.java.name, result.component!!.className)
        // The !! fails the test if no session is stored under the id the result screen was given.
        val session = runBlocking { SQLDatabase.getInstance().fitnessGoDao().queryGoWithAll(result.getLongExtra("keyGoId", 0L)) }!!
        assertEquals(GoState.OVER, session.fitnessGoEntity.goState)
        assertEquals(125, session.fitnessGoEntity.stepNum)
        // Finishing the session also marks plan 7 itself as over.
        assertEquals(FitnessState.OVER, runBlocking { dao.queryPlanById(7L) }!!.fitnessState)
    }

    /** The outdoor plan's first-time guide opens on its first page; next turns the pages and, on the last, closes it. */
    @Test
    fun guideTurnsFromFirstPageToClose() {
        val guide = Robolectric.buildActivity(FitnessGuideActivity::class.java).setup().get()
        val pages = mutableListOf(guide.mViewBind.tvContent.text.toString())
        // The first page's text plus the text after each of two Next clicks gives three pages.
        repeat(2) { guide.mViewBind.tvNext.performClick(); pages += guide.mViewBind.tvContent.text.toString() }
        assertEquals(listOf(R.string.App_Running41, R.string.App_Running42, R.string.App_Running43).map(guide::getString), pages)
        guide.mViewBind.tvNext.performClick()
        assertTrue(guide.isFinishing)
    }

    /** Outdoors the service records the route from the device's GPS, and stopping keeps the map's picture of it. */
    @Test
    fun outdoorPlanRecordsItsRoute() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The Robolectric shadow of the location manager allows providers to be turned on and
        // fixes to be sent to listeners.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val (go, service) = startPlan(outdoor = true)
        // The outdoor plan opens the first-time outdoor guide instead of the machine guide.
        assertEquals(FitnessGuideActivity::class.java.name, shadowOf(go).nextStartedActivity.component!!.className)
        val control = go.mViewBind.fitControl.onControlListener!!
        control.play()
        awaitUntil { service.barIndex == 0 }
        assertTrue(control.isRunning())   // the route's map is shown

        // Six fixes 0.1 km apart going north, 10 s apart, with steps between them.
        val bus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        for (i in 0..5) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // One degree of latitude is about 111.195 km, so each step of 0.1 / 111.195
                // degrees moves the fix 0.1 km north.
                latitude = 50.0 + i * 0.1 / 111.195; longitude = 8.0; time = System.currentTimeMillis()
                // Fix i carries (i + 1) × 10 s of elapsed time, so the fixes are 10 s apart.
                elapsedRealtimeNanos = (i + 1) * 10_000_000_000L
            })
            // Idling delivers the simulated fix to the service's listener before the next step
            // event is posted.
            shadowOf(Looper.getMainLooper()).idle()
            bus.postEvent(StepEvent(1000 + 10 * i, 10), StepEvent::class.java.name)
            // Each event adds 10 steps, so after fix i the count is 10 × (i + 1), 60 after the
            // sixth.
            awaitUntil { service.stepCount == 10 * (i + 1) }
        }
        // Stopping an outdoor session asks first in an exit dialog, and its stop button ends the
        // session.
        control.stop()
        shadowOf(Looper.getMainLooper()).idle()
        go.supportFragmentManager.fragments.filterIsInstance<ExitFitnessGoDialog>().single()
            .requireView().findViewById<android.view.View>(R.id.tv_stop).let(TestHost::tap)
        awaitUntil { shadowOf(go).peekNextStartedActivity() != null }

        val goId = shadowOf(go).nextStartedActivity.getLongExtra("keyGoId", 0L)
        val goDao = SQLDatabase.getInstance().fitnessGoDao()
        // The route's map picture is saved as a file whose path the stored session keeps.
        assertTrue(File(runBlocking { goDao.queryGoWithAll(goId) }!!.fitnessGoEntity.trackPath!!).isFile)
        // The last stored detail point is the sixth fix, i = 5: 50 + 0.5 / 111.195.
        assertEquals(50.0 + 0.5 / 111.195, runBlocking { goDao.queryGoDetails(goId) }.last().latitude!!, 1e-9)
    }

    /** Stores a two-bar plan, starts it from its ready screen (on the Outdoor tab or the machine one) and binds the service as the host would. */
    private fun startPlan(outdoor: Boolean): Pair<FitnessGoActivity, FitnessService> {
        // Plan id 7 with two bars, both linked to plan 7, so a session ends after two Next taps.
        val plan = FitnessPlanWithAll(
            FitnessPlanEntity(1, 1, 1, "", 2, FitnessState.NOT_OVER, 7L),
            listOf(FitnessBarEntity(7L, 0, 1, 1), FitnessBarEntity(7L, 1, 2, 1))
        )
        runBlocking { dao.insertOrUpdatePlanWithAll(plan) }
        // The plan is read back so that the ready screen gets it as stored, with its bars.
        val stored = runBlocking { dao.queryPlanWithAll(7L) }

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FitnessReadyActivity.launch(host, stored) {}
        val ready = Robolectric.buildActivity(FitnessReadyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (outdoor) {
            val tabs = arrayListOf<android.view.View>()
            // The tab is found by its App_Running31 text inside the top bar, and that tab turns
            // the pager to page 0.
            ready.findViewById<android.view.View>(R.id.top_bar).findViewsWithText(tabs, ready.getString(R.string.App_Running31), android.view.View.FIND_VIEWS_WITH_TEXT)
            TestHost.tap(tabs.single())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, ready.findViewById<ViewPager2>(R.id.vp).currentItem)
        }
        TestHost.tap(ready.findViewById(R.id.tv_go))
        shadowOf(Looper.getMainLooper()).idle()
        // Go starts the session screen from the ready screen.
        val goIntent = shadowOf(ready).nextStartedActivity
        assertEquals(FitnessGoActivity::class.java.name, goIntent.component!!.className)

        // The host binds the service the screen asks for, with the screen's own intent.
        val go = Robolectric.buildActivity(FitnessGoActivity::class.java, goIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // boundService is set once the session screen has bound the service; the !! fails the test
        // if that has not happened.
        return go to FitnessGoActivity.boundService!!
    }

    /** The session runs on the service's own threads and timers; this waits with the main looper turning. */
    private fun awaitUntil(condition: () -> Boolean) {
        // A 5 s real-time deadline; check throws an IllegalStateException with "timed out" if the
        // condition is still false then.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the main looper's clock 100 ms, so the service's posted timers and
            // callbacks can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
