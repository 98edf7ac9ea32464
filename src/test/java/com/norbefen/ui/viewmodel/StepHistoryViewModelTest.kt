/*
 * Writes walk rows at noon 10, 31 and 40 days back, then observes StepHistoryViewModel.daySteps.
 * It asks for a first page and then an older one, and checks each page's step totals.
 */
package com.norbefen.ui.viewmodel

import android.os.Looper
import app.util.date.DateUtils
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WalkEntity
import host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The step history lists days newest first, a page at a time; each older page goes on where the one before ended. */
@RunWith(RobolectricTestRunner::class)
class StepHistoryViewModelTest {
    @Test
    fun olderPageGoesOnBelowTheFirst() {
        // This keeps "today" the same for the test and the model.
        TestHost.awayFromMidnight(5)
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Using noon keeps each row on its date even if a one-hour clock change falls within the
        // days counted back.
        val noon = DateUtils.startOfDay(System.currentTimeMillis()) + TimeUnit.HOURS.toMillis(12)
        // Steps 10, 31 and 40 days ago.
        thread {
            val dao = SQLDatabase.getInstance().walkDao()
            dao.deleteAll()
            dao.insert(*listOf(10, 31, 40).map { daysAgo ->
                val time = noon - TimeUnit.DAYS.toMillis(daysAgo.toLong())
                WalkEntity(0, fmt.format(time).substring(0, 7), fmt.format(time), 12, 100 + daysAgo, 6000, time)
            }.toTypedArray())
        }.join()

        val model = StepHistoryViewModel()
        val pages = mutableListOf<List<Int>>()
        // Each page is recorded as step totals of 100 plus the row's days back: 110, 131 and 140.
        model.daySteps.observeForever { page -> pages += page.map { it.entity!!.totalStep } }
        model.queryDaySteps(true)
        TestHost.idleUntil { pages.size == 1 }
        model.queryDaySteps(false)
        TestHost.idleUntil { pages.size == 2 }
        // Any further post would surface as a third page. The rows are deleted afterwards so later
        // tests start empty.
        shadowOf(Looper.getMainLooper()).idle()
        thread { SQLDatabase.getInstance().walkDao().deleteAll() }.join()
        assertEquals(listOf(listOf(110, 131), listOf(140)), pages)
    }
}
