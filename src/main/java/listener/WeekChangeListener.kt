package listener

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.norbefen.ui.widget.customized.CustomizedRecordView

/** Redraws the week range label and arrows of the record view when the shown week changes. */
class WeekChangeListener(
    private val view: CustomizedRecordView,
    private val fpStartDateMillis: Long,
    private val fpEndDateMillis: Long
) : CalendarView.OnWeekChangeListener {
    override fun onWeekChange(weekCalendars: List<Calendar>) {
        view.updateWeekRange(weekCalendars, fpStartDateMillis, fpEndDateMillis)
    }
}
