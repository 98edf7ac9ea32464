/*
 * Click handler that moves the bound step calendar to its next page; the clicked view is ignored.
 */
package app.dialog.action

import android.view.View
import com.norbefen.databinding.LayoutStepCalendarBinding

class CalendarNextClick(
    private val binding: LayoutStepCalendarBinding,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        binding.calendarView.scrollToNext(true)
    }
}
