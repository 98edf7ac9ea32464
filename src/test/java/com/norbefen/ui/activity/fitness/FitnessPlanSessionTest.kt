package com.norbefen.ui.activity.fitness

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import eventbus.StepEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FitnessPlanSessionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { stubs.server.ServerStandIn.startForApp() }
    }

    @Test
    fun planFromReadyScreenRunsToStoredSession() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val dao = SQLDatabase.getInstance().fitnessPlanDao()
        val plan = FitnessPlanWithAll(
            FitnessPlanEntity(1, 1, 1, "", 2, FitnessState.NOT_OVER, 7L),
            listOf(FitnessBarEntity(7L, 0, 1, 1), FitnessBarEntity(7L, 1, 2, 1))
        )
        runBlocking { dao.insertOrUpdatePlanWithAll(plan) }
        val stored = runBlocking { dao.queryPlanWithAll(7L) }

        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        FitnessReadyActivity.launch(host, stored) {}
        val ready = Robolectric.buildActivity(FitnessReadyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ready.findViewById<android.view.View>(R.id.tv_go).performClick()
        val goIntent = shadowOf(ready).nextStartedActivity
        assertEquals(FitnessGoActivity::class.java.name, goIntent.component!!.className)

        // The host binds the service the screen asks for.
        val serviceIntent = Intent(app, FitnessService::class.java).putExtras(goIntent.extras!!)
        val service = Robolectric.buildService(FitnessService::class.java, serviceIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FitnessService::class.java), service.onBind(serviceIntent))
        val go = Robolectric.buildActivity(FitnessGoActivity::class.java, goIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(FitnessGoActivity.boundService)
        // The first machine-plan session opens its guide over the screen; closing it returns there.
        val guideIntent = shadowOf(go).nextStartedActivity
        assertEquals(FitnessMachineGuideActivity::class.java.name, guideIntent.component!!.className)
        val guide = Robolectric.buildActivity(FitnessMachineGuideActivity::class.java, guideIntent).setup().get()
        guide.mViewBind.tvOk.performClick()
        shadowOf(go).receiveResult(guideIntent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)

        val bus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        go.mViewBind.fitControl.onControlListener!!.play()   // skips the ready countdown
        awaitUntil { service.barIndex == 0 }
        bus.postEvent(StepEvent(1000, 5), StepEvent::class.java.name)
        awaitUntil { service.stepCount == 5 }
        bus.postEvent(StepEvent(1120, 120), StepEvent::class.java.name)
        awaitUntil { service.currentGoEntity?.stepNum == 125 }
        go.mViewBind.ivNext.performClick()
        awaitUntil { service.barIndex == 1 }
        go.mViewBind.ivNext.performClick()
        awaitUntil { shadowOf(go).peekNextStartedActivity() != null }

        val result = shadowOf(go).nextStartedActivity
        assertEquals(ZalraLixDetailActivity::class.java.name, result.component!!.className)
        val session = runBlocking { SQLDatabase.getInstance().fitnessGoDao().queryGoWithAll(result.getLongExtra("keyGoId", 0L)) }!!
        assertEquals(GoState.OVER, session.fitnessGoEntity.goState)
        assertEquals(125, session.fitnessGoEntity.stepNum)
        assertEquals(FitnessState.OVER, runBlocking { dao.queryPlanById(7L) }!!.fitnessState)
    }

    /** The outdoor plan's first-time guide opens on its first page; next turns the pages and, on the last, closes it. */
    @Test
    fun guideTurnsFromFirstPageToClose() {
        val guide = Robolectric.buildActivity(FitnessGuideActivity::class.java).setup().get()
        val pages = mutableListOf(guide.mViewBind.tvContent.text.toString())
        repeat(2) { guide.mViewBind.tvNext.performClick(); pages += guide.mViewBind.tvContent.text.toString() }
        assertEquals(listOf(R.string.App_Running41, R.string.App_Running42, R.string.App_Running43).map(guide::getString), pages)
        guide.mViewBind.tvNext.performClick()
        assertTrue(guide.isFinishing)
    }

    /** The session runs on the service's own threads and timers; this waits with the main looper turning. */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
