/*
 * Asks the app's service to open the report from a plain activity, then builds ReportActivity from
 * the intent it started. The test checks that the ReportFragment in its container has one pager
 * page per title. It then selects the step page and polls through TestHost.idleUntil until some
 * ReportItemFragment is resumed.
 */
package com.norbefen.ui.activity.report

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp
import com.norbefen.ui.fragment.home.ReportFragment
import com.norbefen.ui.fragment.report.ReportItemFragment
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The report page the sports tab's footer opens shows the REPORT pages in its container. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Started once for the whole class, before any test builds an activity.
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun footerOpensReportPages() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        StepApp.service.openReport(host)
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val page = report.supportFragmentManager.findFragmentById(R.id.fl_container) as ReportFragment
        val pager = page.requireView().findViewById<ViewPager2>(R.id.view_pager2)
        assertEquals(page.titleResIds.size, pager.adapter!!.itemCount)
        // The step page is found by its title's string id, so it stays correct if the page order
        // changes.
        pager.currentItem = page.titleResIds.indexOf(R.string.step_count_Home_Step)
        // idleUntil returns whether the condition was met, so a timeout fails this assertion.
        assertTrue(TestHost.idleUntil(5) {
            report.supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>().any { it.isResumed }
        })
    }
}
