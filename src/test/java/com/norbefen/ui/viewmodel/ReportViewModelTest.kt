/*
 * Before each test, the walk table is filled with six fixed hourly rows. ReportViewModel then
 * loads day or week data, and the test waits with the main looper turning until its LiveData is
 * set. It checks hour sums, neighbouring dates, Sunday-to-Saturday week bounds and axis ticks.
 */
package com.norbefen.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WalkEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.concurrent.thread

/** How the report screens aggregate WalkDao's hourly rows into days, weeks and chart ticks. */
@RunWith(RobolectricTestRunner::class)
class ReportViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            stubs.server.ServerStandIn.startForApp()
        }
    }

    private val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val model = ReportViewModel()

    /**
     * The month key is the date's first seven characters. The time is local midnight plus the
     * given hours, so 2024-03-13 at hour 8 is 08:00 that day.
     */
    private fun row(date: String, hour: Int, step: Int) =
        WalkEntity(0, date.substring(0, 7), date, hour, step, 6000, fmt.parse(date)!!.time + hour * 3600_000L)

    @Before
    fun rows() {
        // 2024-03-10 is a Sunday, 2024-03-09 the Saturday before it.
        thread {
            val dao = SQLDatabase.getInstance().walkDao()
            // Clearing the table means each test sees only these six rows. Two of them share
            // 2024-03-13 hour 8, and the day test expects them summed to 2500.
            dao.deleteAll()
            dao.insert(row("2024-03-09", 10, 111), row("2024-03-10", 7, 1000), row("2024-03-13", 8, 2000),
                row("2024-03-13", 8, 500), row("2024-03-16", 20, 40), row("2024-03-17", 9, 7))
        }.join()
    }

    /**
     * Waits up to 5 s and returns as soon as any value is set. If none arrives in that time, it
     * throws.
     */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 5000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    @Test
    fun dayAddsRowsOfAnHourAndFindsNeighbours() {
        model.loadDayData("2024-03-13")
        val day = await(model.dayData)
        assertEquals(2500, day.allStep)
        assertEquals(2500, day.list[8].step)
        // Both neighbours are adjacent calendar dates, though neither date has rows.
        assertEquals("2024-03-12", day.previousDate)
        assertEquals("2024-03-14", day.nextDate)
    }

    @Test
    fun weekRunsFromSundayToSaturday() {
        model.loadWeekData(fmt.parse("2024-03-13")!!.time)
        val week = await(model.weekData)
        // Only Sunday 03-10 through Saturday 03-16 count, giving 3540. The rows on 03-09 and 03-17
        // fall outside that week.
        assertEquals(1000 + 2500 + 40, week.allStep)
        assertEquals("03/10-03/16", week.date)

        // A fresh model is needed because await would return the week value that model already
        // holds.
        val sunday = ReportViewModel()
        sunday.loadWeekData(fmt.parse("2024-03-17")!!.time)
        val next = await(sunday.weekData)
        assertEquals(7, next.allStep)
        assertNull(next.nextDate)
    }

    @Test
    fun axisTicksFollowTarget() {
        // Each case gives three descending ticks that include 6000. The step is 3000 for 10000 and
        // 6000 for 15000.
        assertEquals(listOf(9000, 6000, 3000), model.buildAxisTicks(6000, 10000))
        assertEquals(listOf(18000, 12000, 6000), model.buildAxisTicks(6000, 15000))
    }

    @Test
    fun weekAcrossNewYearRunsFromSundayToSaturday() {
        // 2019-12-29 is a Sunday; its week ends on Saturday 2020-01-04.
        model.loadWeekData(fmt.parse("2019-12-31")!!.time)
        assertEquals("12/29-01/04", await(model.weekData).date)
    }
}
