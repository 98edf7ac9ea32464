package app.push

import app.util.date.DateUtils
import com.loper7.date_time_picker.DateTimePicker
import com.norbefen.notification.activity.NotifyActSettingActivity
import java.util.Date

/**
 * End picker of a reminder window: the end may not come before the start time, so an earlier
 * value is pushed up to the start time; the kept value is saved through setEndTime.
 */
class PickerMinListener(
    private val setEndTime: (Long) -> Unit,
    private val activity: NotifyActSettingActivity,
    private val getStartTime: () -> Long,
    private val picker: DateTimePicker
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        val startTime = getStartTime()
        val min = DateUtils.setTimeOfDay(DateUtils.getHourOfDayFromDate(Date(startTime)), DateUtils.getMinuteOfHour(startTime), millis)
        if (millis < min) {
            picker.setDefaultMillisecond(min)
            setEndTime(min)
        } else {
            setEndTime(millis)
        }
    }
}
