/*
 * Opens the course screen for plan 303 and checks that the plan fetched for it is bound to the
 * title, the time and kcal fields, the two tabs and their pages. Go then starts the session screen
 * with that plan. The last test recreates the screen and checks that its plan pages still carry
 * the same plan. courseStart makes the starting intent and grants the step permission the session
 * needs.
 */
package com.norbefen.ui.activity.fitness

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.fragment.fitness.FitnessReadyFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A course with a plan opens as its plan: its details and tabs are bound, and Go on the treadmill tab starts a machine session with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class TrainFitnessReadyActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { stubs.server.ServerStandIn.startForApp() }
    }

    /** The course screen's start for plan 303, with the step permission held. */
    private fun courseStart(): Intent {
        // The utilities provider is created before any screen is built from this intent.
        TestHost.createUtilsProvider()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // The screen reads the course id from the key_id extra.
        return Intent(app, TrainFitnessReadyActivity::class.java).putExtra("key_id", 303L)
    }

    @Test
    fun coursePlanIsFetchedBoundAndStarted() {
        val start = courseStart()
        val ready = Robolectric.buildActivity(TrainFitnessReadyActivity::class.java, start).setup().get()
        // The pager gets its adapter only once the plan has been fetched, so that is polled first.
        assertTrue(TestHost.idleUntil { ready.mViewBind.vp.adapter != null })
        assertEquals(3, ready.fitnessPlan!!.fitnessBarList.size)
        // The pager has two pages, one for each tab found below.
        assertEquals(2, ready.mViewBind.vp.adapter!!.itemCount)
        assertEquals("Fat burn walk", ready.mViewBind.tvTitle.text.toString())
        // The time field uses the App_Fitness_min format with "20"; the kcal field shows 120.0.
        assertEquals(ready.getString(R.string.App_Fitness_min, "20"), ready.mViewBind.trainDataBinding.tvTimeValue.text.toString())
        assertEquals("120.0", ready.mViewBind.trainDataBinding.tvKcalValue.text.toString())
        val tabs = arrayListOf<android.view.View>()
        ready.mViewBind.topBar.findViewsWithText(tabs, ready.getString(R.string.App_Running31), android.view.View.FIND_VIEWS_WITH_TEXT)
        ready.mViewBind.topBar.findViewsWithText(tabs, ready.getString(R.string.App_Running32), android.view.View.FIND_VIEWS_WITH_TEXT)
        // Both tab labels are found in the top bar once each.
        assertEquals(2, tabs.size)
        TestHost.tap(tabs[0])
        ShadowLooper.idleMainLooper()
        // The page index follows the tapped tab: 0 for the first, 1 for the second.
        assertEquals(0, ready.pageIndex)
        TestHost.tap(tabs[1])
        ShadowLooper.idleMainLooper()
        assertEquals(1, ready.pageIndex)

        TestHost.tap(ready.findViewById(R.id.tv_go))
        ShadowLooper.idleMainLooper()
        val go = shadowOf(ready).nextStartedActivity
        assertEquals(FitnessGoActivity::class.java.name, go.component!!.className)
        // getParcelable(String) is deprecated on newer Android versions, hence the suppression.
        @Suppress("DEPRECATION")
        val plan = go.extras!!.getParcelable<FitnessPlanWithAll>("keyFitnessData")!!
        assertEquals(ready.fitnessPlan!!.fitnessPlanEntity.id, plan.fitnessPlanEntity.id)
        // keyIsMachine is true because the second tab was the last one tapped before Go.
        assertTrue(go.extras!!.getBoolean("keyIsMachine"))
    }

    /** After a rotation the system recreates the plan pages, which show the same plan's bars. */
    @Test
    fun planPagesSurviveRecreation() {
        val start = courseStart()
        val controller = Robolectric.buildActivity(TrainFitnessReadyActivity::class.java, start).setup()
        // The plan pages are fragments added once the plan arrives, so they are awaited before the
        // rotation.
        assertTrue(TestHost.idleUntil { controller.get().supportFragmentManager.fragments.any { it is FitnessReadyFragment } })
        val pages = controller.recreate().get().supportFragmentManager.fragments.filterIsInstance<FitnessReadyFragment>()
        assertTrue(pages.isNotEmpty())
        // Every page rebuilt by the system still holds the plan's three bars.
        pages.forEach { assertEquals(3, it.fitnessPlanAll.fitnessBarList.size) }
    }
}
