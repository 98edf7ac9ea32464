/*
 * Drives the home calendar end to end. Tapping the step fragment's date opens MainActivity's
 * calendar dialog, and the left arrow steps back one month. A touch on day 15 of that month must
 * then start StepDetailsActivity with that date.
 */
package app.dialog.action

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.norbefen.step.ui.StepDetailsActivity
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.StepFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.LocalDate

/** The home date opens the calendar; its month arrow and a tapped day reach the app: header, then that day's details. */
@RunWith(RobolectricTestRunner::class)
class CalendarSelectDialogTest {
    @Test
    fun tappedPastDayOpensItsStepDetails() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<StepFragment>().single().binding!!.tvDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.calendarDialog!!.binding
        dialog.ivLeft.performClick()
        // Day 15 is set before going back a month, so the date never clamps at a month's end.
        val day = LocalDate.now().withDayOfMonth(15).minusMonths(1)
        assertEquals(SimpleDateFormat("MMM yyyy").format(java.sql.Date.valueOf(day)), dialog.tvDate.text.toString())

        val calendar = dialog.calendarView
        shadowOf(Looper.getMainLooper()).idle()
        val bar = 30 * calendar.resources.displayMetrics.density
        // Grid index with Sunday-first columns: dayOfWeek 1–7 becomes 1–6, or 0 for Sunday, and 14
        // days are added. A month starting on Wednesday gives 17, which is row 2, column 3.
        val cell = day.withDayOfMonth(1).dayOfWeek.value % 7 + 14
        val x = calendar.width / 7f * (cell % 7 + 0.5f)
        // The first 30dp are taken as the weekday bar, and the rest is split into six equal rows;
        // the touch aims at the chosen cell's centre.
        val y = bar + (calendar.height - bar) / 6f * (cell / 7 + 0.5f)
        val now = SystemClock.uptimeMillis()
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(StepDetailsActivity::class.java.name, started.component!!.className)
        // The extra must be the day's ISO yyyy-MM-dd text from LocalDate.toString.
        assertEquals(day.toString(), started.getStringExtra("key_date"))
    }
}
