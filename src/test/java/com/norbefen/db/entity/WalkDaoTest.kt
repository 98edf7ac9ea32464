/*
 * Adds step increments for two hours of today through WalkDao.insert and checks the rows and
 * totals that result. Rows may already exist for today from earlier tests, so it reads the hour
 * and day figures first and asserts only the change.
 */
package com.norbefen.db.entity

import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** Steps are stored one row per date and hour; empty increments store nothing; the row keeps the current goal. */
@RunWith(RobolectricTestRunner::class)
class WalkDaoTest {
    @Test
    fun stepsOfOneHourAddUpInOneRow() = runBlocking(Dispatchers.IO) {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val dao = SQLDatabase.getInstance().walkDao()
        // Today's date in the default locale, the same yyyy-MM-dd form the rows are keyed by.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        AppPreferences.setTargetSteps(8000)
        val before9 = dao.queryStep(today, 9).sumOf { it.step }
        val before = dao.queryStepsByDate(today).totalStep
        dao.insert(0, 120, 9)
        dao.insert(0, 30, 9)
        // A zero increment adds nothing and creates no row.
        dao.insert(0, 0, 9)
        // The -5 adds nothing: hour 10 ends with one row and the day grows by 40 from it.
        dao.insert(0, -5, 10)
        dao.insert(0, 40, 10)
        val rows = dao.queryStep(today, 9)
        assertEquals(1, rows.size)
        assertEquals(before9 + 150, rows[0].step)
        // The row carries the target in preferences when it is written, 8000 here.
        assertEquals(8000, rows[0].targetSteps)
        assertEquals(1, dao.queryStep(today, 10).size)
        // 120 + 30 in hour 9 plus 40 in hour 10 makes 190.
        assertEquals(before + 190, dao.queryStepsByDate(today).totalStep)
    }
}
