/*
 * Shows a calendar panel that slides down, shades each day by how close its steps came to the
 * goal, and reports the day the user taps. show animates the panel in while a background coroutine
 * reads up to 31 days of step records and passes them to the CalendarView as schemes. The view's
 * select and year callbacks, registered in init, update the header text. Tapping a date or the
 * bottom handle runs hide, which animates the panel out and then calls the listener's onDismissed.
 */
package app.dialog.action

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ext.click
import app.ext.screenHeight
import logging.Logger
import app.prefs.AppPreferences
import app.step.StepMetrics
import clock.currentTimeMillis
import app.util.date.DATE_FORMAT
import app.util.date.endOfDay
import app.util.date.formatDate
import app.util.date.formatTimestamp
import app.util.date.startOfDay
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.norbefen.databinding.LayoutStepCalendarBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.widget.calendar.MPProgressMonthView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * onHide receives both the chosen date and the dismissal, and the dialog registers itself as the
 * CalendarView's select and year listener.
 */
class CalendarSelectDialog(
    private val activity: MainActivity,
    private val onHide: CalendarDialogListener
) : CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {


    val binding = LayoutStepCalendarBinding.inflate(activity.layoutInflater)
    /**
     * Starts as the view's current year and is overwritten with the year of each selected day.
     */
    private var currentYear: Int = 0


    init {
        val calendar = binding.calendarView
        currentYear = calendar.curYear

        calendar.setOnCalendarSelectListener(this)
        calendar.setOnYearChangeListener(this)
        // The header starts on the present month, shown as a short month name and a year.
        val date = System.currentTimeMillis().formatTimestamp("MMM yyyy")
        binding.tvDate.text = date

        binding.tvDate.click(CalendarYearSelectClickCallback(binding, this))
        binding.ivLeft.click(CalendarPrevClick(binding)) // <
        binding.ivRight.click(CalendarNextClick(binding)) // >

        calendar.setMonthView(MPProgressMonthView::class.java!!)
    }

    /**
     * Runs in the activity's lifecycle scope, so the delays stop when the activity ends. Each
     * delay matches the length of the animation before it, so the handle fades out, then the panel
     * slides up, and only after 500 ms is the panel hidden.
     */
    fun  hide(){
        activity.lifecycleScope.launch {
            binding.ivBottom.animate().alpha(0f).setDuration(200).start()
            delay(200)
            binding.root.animate()
                .translationY(-(screenHeight(activity) / 2).toFloat())
                .setDuration(300)
                .start()
            delay(300)
            (binding.root.parent as ViewGroup).visibility = View.GONE
            onHide.onDismissed()
        }
    }
    /**
     * May be called more than once: each call restarts the entry animation, refreshes the header,
     * binds the handle again and reloads the step data, and a null time means today.
     */
    fun show(timeInMillis: Long? = null){
        activity.lifecycleScope.launch {
            // Resets to the hidden pose first, with the panel half a screen up and the handle
            // transparent, so the 400 ms slide-in starts from a known state and the handle fades
            // in after it.
            binding.ivBottom.alpha = 0f
            binding.root.translationY = -(screenHeight(activity) / 2).toFloat()
            binding.root.animate().alpha(1f).translationY(0f).setDuration(400).start()
            binding.calendarView.scrollToCurrent()
            delay(400)
            binding.ivBottom.animate().alpha(1f).setDuration(400).start()
        }
        binding.tvDate.text = timeInMillis?.formatTimestamp("MMM yyyy") ?: System.currentTimeMillis().formatTimestamp("MMM yyyy")

        binding.ivBottom.click {
            hide()
        }

        // Database work runs on the IO dispatcher at the same time as the animation coroutine, and
        // only the view updates switch back to Main.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val map = HashMap<String, Calendar>()
            var endTime: Long
            var startTime: Long
            // the 30 days before the end date
             if (timeInMillis != null) {
                 // endOfDay and startOfDay widen the range to whole days; 2,592,000,000 ms is 30 ×
                 // 86,400,000, so the range holds the end day plus the 30 days before it.
                 endTime = endOfDay(timeInMillis)
                 startTime = startOfDay(timeInMillis - 2592000000L)
            } else {
                endTime = endOfDay(currentTimeMillis())
                startTime = startOfDay(currentTimeMillis() - 2592000000L)
            }

            SQLDatabase.getInstance().walkDao().queryDateSteps(startTime, endTime).forEach {
                val date = try {
                    // A record with no date counts as today, and a date that fails to parse skips
                    // only that record.
                    LocalDate.parse(it.date ?: currentTimeMillis().formatDate(DATE_FORMAT))
                } catch (e: Exception) {
                    // Ignore parsing errors if the date string is not properly formatted
                    return@forEach
                }
                // Today's goal is read from the live preference so a goal changed today shows at
                // once, while past days keep the goal stored with their record.
                val targetStep =
                    if (it.date.equals(currentTimeMillis().formatDate(DATE_FORMAT))) {
                        val todayTargetStep = AppPreferences.targetSteps
                        todayTargetStep
                    } else {
                        it.targetSteps
                    }

                val percent = StepMetrics.getPercent(it.totalStep, targetStep).toInt()

                // The key is built from the same fields as the value below, so it equals the
                // value's own string form, and a later record for the same day replaces an earlier
                // one.
                val key = Calendar().apply {
                    this.year = date.year
                    this.month = date.monthValue
                    this.day = date.dayOfMonth
                    schemeColor = 0x000000
                    scheme = percent.toString()
                }.toString()

                val value = Calendar().apply {
                    this.year = date.year
                    this.month = date.monthValue
                    this.day = date.dayOfMonth
                    schemeColor = 0x000000
                    scheme = percent.toString()
                }
                map[key] = value
            }
            withContext(Dispatchers.Main) {
                binding.calendarView.setSchemeDate(map)
                // Scrolls only for an explicit time and only after the schemes are set; with null
                // the view stays where scrollToCurrent put it.
                timeInMillis?.let {
                    val calendar = java.util.Calendar.getInstance()
                    calendar.timeInMillis = it
                    val year = calendar.get(java.util.Calendar.YEAR)
                    // java.util.Calendar counts months from zero, so a MONTH of 0 becomes 1, which
                    // matches the monthValue numbering used for the schemes.
                    val month = calendar.get(java.util.Calendar.MONTH) + 1
                    val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    binding.calendarView.scrollToCalendar(year, month, day)
                }
            }

        }
    }
    override fun onCalendarOutOfRange(calendar: Calendar) {
        Logger.log(Log.ERROR, "onCalendarOutOfRange $calendar", "Calendar", false)
    }

    /**
     * On a click, only days up to the end of today reach onDateSelected; a later day closes the
     * panel with no date reported. A selection that is not a click only updates the header.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        Logger.log(Log.ERROR, "onCalendarSelect $calendar", "Calendar", false)
        currentYear = calendar.year
        val string = calendar?.timeInMillis?.formatTimestamp("MMM yyyy")
        binding.tvDate.text = string
        if (isClick) {
            val calendarTime = endOfDay(calendar.timeInMillis)
            val currentTime = endOfDay(currentTimeMillis())

            if (calendarTime <= currentTime) {
                onHide.onDateSelected(calendar.timeInMillis)
            }
            hide()
        }

    }

    /**
     * Replaces the month-and-year header with the bare year.
     */
    override fun onYearChange(year: Int) {
        Logger.log(Log.ERROR, "onYearChange $year", "Calendar", false)
        binding.tvDate.text = "$year"
    }

    /**
     * onDateSelected fires before hide starts, and onDismissed fires after the panel's parent is
     * hidden.
     */
    interface CalendarDialogListener{
        fun onDateSelected(timeInMillis : Long)
        fun onDismissed()
    }

}
