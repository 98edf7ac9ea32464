package app.push

import app.util.date.DateUtils
import com.loper7.date_time_picker.DateTimePicker
import com.norbefen.notification.activity.NotifyActSettingActivity
import java.util.Date

/**
 * Start picker of a reminder window: the start may not pass the end time, so a later value is
 * pulled back to the end time; the kept value is saved through setStartTime.
 */
class PickerMaxListener(
    private val setStartTime: (Long) -> Unit,
    private val activity: NotifyActSettingActivity,
    private val getEndTime: () -> Long,
    private val picker: DateTimePicker
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        val endTime = getEndTime()
        val max = DateUtils.setTimeOfDay(DateUtils.getHourOfDayFromDate(Date(endTime)), DateUtils.getMinuteOfHour(endTime), millis)
        if (millis > max) {
            picker.setDefaultMillisecond(max)
            setStartTime(max)
        } else {
            setStartTime(millis)
        }
    }
}
