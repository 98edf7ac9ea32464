package app.dialog.action

import android.view.View
import com.norbefen.databinding.LayoutStepCalendarBinding

/**
 * Click on the month title of the step calendar: goes back to the current month.
 */
class CalendarYearSelectClickCallback(
    private val binding: LayoutStepCalendarBinding,
    private val dialog: CalendarSelectDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        binding.calendarView.scrollToCurrent(true)
    }
}
