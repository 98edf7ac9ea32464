/*
 * Exercises ReportFragment against steps seeded in WalkDao and against events posted on the
 * app-wide bus. Seeding runs on a separate thread that is joined before the screen starts, because
 * Room refuses queries on the main thread by default. Each seed clears the table first so that
 * only the test's rows count. The fragment is added to a bare AppCompatActivity or reached through
 * MainActivity. Its pages load their data asynchronously, so the tests turn the main looper
 * repeatedly until the wanted state appears or a time limit passes.
 */
package com.norbefen.ui.fragment.home

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.descendants
import app.event.ActivityTabEvent
import app.event.WeightChangedEvent
import app.ui.navigator.TextNavigatorItemView
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WalkEntity
import com.healthapplines.android.pedometer.R
import com.norbefen.model.ReportType
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlin.concurrent.thread

/** The REPORT tab shows the steps stored in WalkDao for today, this week and this month. */
@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    @Test
    fun stepPageShowsStoredStepsByDayWeekAndMonth() {
        // Only hour and minute are zeroed and seconds and milliseconds stay, so an 8-hour offset
        // lands in hour 8 of today: 00:00:37 plus 8 h is 08:00:37.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
        val dao = SQLDatabase.getInstance().walkDao()
        thread {
            dao.deleteAll()
            // Two rows for today, 500 steps at hour 8 and 300 at hour 9, each with the year-month
            // prefix of the date as its first text field. The day, week and month totals should
            // therefore each be 800.
            dao.insert(WalkEntity(0, date.substring(0, 7), date, 8, 500, 6000, day.timeInMillis + 8 * 3600_000L),
                WalkEntity(0, date.substring(0, 7), date, 9, 300, 6000, day.timeInMillis + 9 * 3600_000L))
        }.join()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ReportFragment()).commitNow()
        var step: ReportItemFragment? = null
        // Polls for up to 8 s until the step page exists and all three of its data sets have
        // loaded.
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            step = activity.supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>()
                .firstOrNull { it.reportType == ReportType.STEP }
            if (step?.dayData != null && step.weekData != null && step.monthData != null) break
            Thread.sleep(20)
        }
        // Throws if no step page appeared within the limit.
        val page = step!!
        assertEquals(800, page.dayData!!.allStep)
        // The day's list is indexed by hour, so entry 8 holds the 500-step row alone.
        assertEquals(500, page.dayData!!.list[8].step)
        assertEquals(800, page.weekData!!.allStep)
        assertEquals(800, page.monthData!!.allStep)
    }

    /** Tapping the last tab title switches the pager to the distance page, resumed, with that title selected. */
    @Test
    fun tappedTabTitleSwitchesPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val report = ReportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, report).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val titles = report.binding.viewIndicator.descendants.filterIsInstance<TextNavigatorItemView>().toList()
        titles.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The pager's index follows the title's position. Only the pager's current page is
        // resumed, so single() picks out the page being shown.
        assertEquals(titles.lastIndex, report.binding.viewPager2.currentItem)
        assertEquals(listOf(false, true), listOf(titles.first(), titles.last()).map { it.binding.root.isSelected })
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>().single { it.isResumed }
        assertEquals(ReportType.DISTANCE, shown.reportType)
        titles.first().performClick() // back to the sports page: its type is what the show event and the scroll read
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ReportType.FITNESS, report.reportType)
    }

    /** The Me tab's calories entry opens the REPORT tab on the calories page. */
    @Test
    fun meKcalEntryOpensReportOnKcalPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager.fragments
        fragments.filterIsInstance<MeFragment>().single().binding!!.homeReport.clKcal.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // the entry posts its event 300 ms after the tab switch
        val report = fragments.filterIsInstance<ReportFragment>().single()
        // The expected page index is wherever the calories title sits in titleResIds, so the check
        // does not depend on the tab order.
        assertEquals(report.titleResIds.indexOf(R.string.step_count_Home_Step_Kcal), report.binding.viewPager2.currentItem)
        assertEquals(ReportType.KCAL, report.reportType)
    }

    /** A weight change after the REPORT tab is shown redraws each page with its own type, not with steps. */
    @Test
    fun weightChangeKeepsEachPageType() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ReportFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>()
        val types = pages.map { it.reportType }
        val bus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        // The tab event is posted first so that the fragment counts as shown before the weight
        // change reaches it.
        bus.postEvent(ActivityTabEvent(MainBaseActivity.Tab.REPORT), ActivityTabEvent::class.java.name)
        bus.postEvent(WeightChangedEvent(), WeightChangedEvent::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()

        // Makes sure a non-step page is among the pages, so the next check would notice a page
        // switched to steps; the list is printed if this fails.
        assertTrue(types.toString(), ReportType.KCAL in types)
        assertEquals(types, pages.map { it.reportType })
    }

    /** Stepping back to the earliest recorded day leaves no earlier day, so the back arrow turns off. */
    @Test
    fun backArrowOffOnEarliestDay() {
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        // A copy of day moved back one day. The seeded rows are 400 steps yesterday and 500 today,
        // each at hour 8.
        val before = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val (date, earlier) = format.format(day.time) to format.format(before.time)
        thread {
            val dao = SQLDatabase.getInstance().walkDao()
            dao.deleteAll()
            dao.insert(WalkEntity(0, earlier.substring(0, 7), earlier, 8, 400, 6000, before.timeInMillis + 8 * 3600_000L),
                WalkEntity(0, date.substring(0, 7), date, 8, 500, 6000, day.timeInMillis + 8 * 3600_000L))
        }.join()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ReportFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ReportItemFragment>().first { it.reportType == ReportType.STEP }
        // Waits until the step page shows the wanted date and its day list has an adapter, and
        // returns whether that happened within the limit.
        val shown = { wanted: String -> TestHost.idleUntil(8) { page.dayData?.date == wanted && page.binding!!.day.rv.adapter != null } }
        assertTrue(shown(date))
        // Yesterday has a row, so the back arrow starts out enabled.
        assertTrue(page.binding!!.day.ivDayLeft.isEnabled)

        page.binding!!.day.ivDayLeft.performClick()
        assertTrue(shown(earlier))
        assertEquals(false, page.binding!!.day.ivDayLeft.isEnabled)
    }
}
