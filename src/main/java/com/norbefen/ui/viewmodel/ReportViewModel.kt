/*
 * Builds step-count report data for day, week and month views. Each loader reads walk records
 * through SQLDatabase's walkDao on the IO dispatcher and publishes one event on the main thread.
 * Each one first creates empty ReportData slots (hours, weekdays or days of the month), then adds
 * matching database rows into them through a map keyed by hour or date string. It then totals the
 * slots, finds the peak, checks whether earlier or later records exist to set the navigation
 * links, and derives chart tick values with buildAxisTicks. Each loader writes only its own
 * LiveData field.
 */
package com.norbefen.ui.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.ReportData
import app.coroutines.ReportDayEvent
import app.coroutines.ReportMonthEvent
import app.coroutines.ReportWeekEvent
import app.prefs.AppPreferences
import app.step.StepMetrics
import app.util.date.formatDate
import app.util.date.formatMillis
import app.util.date.getCalendar
import app.util.date.getDateString
import app.util.date.getHourOfDay
import app.util.date.getYear
import app.util.date.parseMillis
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.StepApp
import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ReportViewModel : BaseViewModel() {

    /**
     * Each holds the latest event from its loader; values are assigned inside
     * withContext(Dispatchers.Main) because LiveData.value may only be set on the main thread.
     */
    val dayData = MutableLiveData<ReportDayEvent>()
    val weekData = MutableLiveData<ReportWeekEvent>()
    val monthData = MutableLiveData<ReportMonthEvent>()


    /**
     * Takes a yyyy-MM-dd string, or null for today, and produces 24 hourly slots; here the
     * previous and next links are date strings, whereas the week and month loaders pass
     * millisecond values.
     */
    fun loadDayData(date: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val datas: ArrayList<ReportData> = ArrayList()
            val dataMap = HashMap<Int, ReportData>()
            // Slots are labelled 00:00 to 23:00 and are the same objects stored in dataMap, so
            // adding to a map entry updates the list.
            for (hour in 0..23) {
                val data = ReportData(String.format("%02d:00", hour))
                datas.add(data)
                dataMap[hour] = data
            }

            val dateStr = date ?: formatDate("yyyy-MM-dd", Date(System.currentTimeMillis()))
            // 从数据库查询数据
            val dao = SQLDatabase.getInstance().walkDao()
            val steps = dao.queryStep(dateStr)
            var tmp: ReportData?
            for (walkEntity in steps) {
                getHourOfDay(walkEntity.updateTime)
                // Rows whose hour is not in 0..23 find no slot and are dropped; several rows in
                // the same hour are summed.
                tmp = dataMap[walkEntity.hour]
                if (tmp != null) {
                    tmp.step += walkEntity.step
                }
            }

            // minStep is seeded with -1 so the first slot always sets it; hours with no rows count
            // as 0.
            var maxStep = 0
            var minStep = -1
            var sumStep = 0
            for (data in datas) {
                val tmpStep = data.step
                if (tmpStep > maxStep) {
                    maxStep = tmpStep
                }
                if (minStep == -1 || tmpStep < minStep) {
                    minStep = tmpStep
                }
                sumStep += tmpStep
            }

            val dateMillis = dateStr.parseMillis("yyyy-MM-dd")
            // Neighbouring days are addressed by a moment two hours outside the current day
            var previousTimeStamp: String? = null
            val mayHistoryData = dao.queryStepForLess(dateMillis)
            // The link is set only when the query returns at least one row; dateMillis minus two
            // hours lands on the day before.
            if (mayHistoryData.isNotEmpty()) {
                previousTimeStamp =
                    (dateMillis - 7200000).formatMillis("yyyy-MM-dd")
            }

            var nextTimeStamp: String? = null
            // The query is given the start of the following day (dateMillis plus 86400000), and
            // the two extra hours keep the formatted link on that day.
            val mayFutureData = dao.queryStepForGreater(dateMillis + 86400000)
            if (mayFutureData.isNotEmpty()) {
                nextTimeStamp =
                    (dateMillis + 86400000 + 7200000).formatMillis("yyyy-MM-dd")
            }

            var target: Int = AppPreferences.targetSteps
            // When the best hour falls short of the goal, the target is rescaled to the peak so
            // ticks fit the data: with a peak of 5000 and a target of 10000, target becomes 2000,
            // buildAxisTicks sees 4000 < 5000 and returns 6000, 4000, 2000.
            if (maxStep < target) {
                target = (maxStep / 2.5).toInt()
            }

            val axisValues = buildAxisTicks(target, maxStep)
            withContext(Dispatchers.Main) {
                // max(0, sumStep) keeps the reported total from going negative; 24f sits in the
                // position where the week and month events receive the current slot index.
                dayData.value = ReportDayEvent(
                    max(0, sumStep),
                    24f,
                    maxStep,
                    dateStr,
                    previousTimeStamp,
                    nextTimeStamp,
                    datas,
                    axisValues
                )
            }
        }
    }


    /**
     * Accepts any moment in the wanted month, or null for now, and builds one slot per calendar
     * day of that month.
     */
    fun loadMonthData(time: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            val dateMillis = time ?: System.currentTimeMillis()
            val year = getYear(dateMillis)
            val calendar = getCalendar()
            calendar.time = Date(dateMillis)
            val month = calendar.get(Calendar.MONTH) + 1
            val maxDayCalendar = Calendar.getInstance()
            maxDayCalendar.set(Calendar.YEAR, year)
            maxDayCalendar.set(Calendar.MONTH, month - 1)
            maxDayCalendar.set(Calendar.DAY_OF_MONTH, 1)
            // Rolling day 1 back by one wraps within the same month to its last day without
            // changing the month, so maxDay is 28 to 31.
            maxDayCalendar.roll(Calendar.DAY_OF_MONTH, -1)
            val maxDay = maxDayCalendar[Calendar.DAY_OF_MONTH]
            val monthData: ArrayList<ReportData> = ArrayList()
            val dateMap: ArrayMap<String, ReportData> = ArrayMap<String, ReportData>()

            val service = StepApp.service

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            var data: ReportData
            // Each slot is labelled with its day number and keyed by the yyyy-MM-dd string of that
            // day, the format that step.date is looked up with below.
            for (day in 1..maxDay) {
                val cal: Calendar = Calendar.getInstance()
                cal.time = Date(dateMillis)
                cal.add(Calendar.MONTH, 0)
                cal.set(Calendar.DATE, day)
                val key: String = sdf.format(cal.time)
                data = ReportData(day.toString())
                monthData.add(data)
                dateMap[key] = data
            }

            val dao = SQLDatabase.getInstance().walkDao()
            // Rows are fetched by yyyy-MM month string; any row whose date has no slot is ignored,
            // and rows on the same date are summed.
            val monthSteps = dao.queryStepByMonth(dateMillis.formatMillis("yyyy-MM"))

            for (step in monthSteps) {
                val stepData = dateMap[step.date]
                if (stepData != null) {
                    stepData.step += step.step
                }
            }

            var maxStep = 0
            var minStep = -1
            var sumStep = 0
            for (d in monthData) {
                val step = d.step
                if (step > maxStep) {
                    maxStep = step
                }
                if (minStep == -1 || step < minStep) {
                    minStep = step
                }
                sumStep += step
            }

            val dateSet: Set<String> = dateMap.keys
            val keys: Array<String> = dateSet.toTypedArray()

            var previousTimeStamp: Long? = null
            val startMillis = keys[0].parseMillis("yyyy-MM-dd")
            val mayHistory = dao.queryStepForLess(startMillis)
            if (mayHistory.isNotEmpty()) {
                previousTimeStamp =
                    startMillis - 7200000
            }

            var nextTimeStamp: Long? = null
            val endMillis = keys[keys.size - 1].parseMillis("yyyy-MM-dd") + 86400000
            val mayFuture = dao.queryStepForGreater(endMillis)
            if (mayFuture.isNotEmpty()) {
                nextTimeStamp =
                    endMillis + 7200000
            }

            val monthCalendar = getCalendar()
            monthCalendar.time = Date(dateMillis)
            val mn = monthCalendar[Calendar.MONTH] + 1
            // mn runs from 1 to 12; the !! throws if monthNameRes has no entry for it.
            val mStr: String = Ktx.appContext.getString(StepMetrics.monthNameRes[mn]!!)

            // Unlike the day view, the target is not rescaled here: with a target of 10000 the
            // ticks are 15000, 10000, 5000 unless the peak exceeds 20000, where they become 30000,
            // 20000, 10000.
            var target: Int = AppPreferences.targetSteps

            val axisValues = buildAxisTicks(target, maxStep)
            withContext(Dispatchers.Main) {
                val dateCalendar = getCalendar()
                dateCalendar.time = Date(dateMillis)
                val nowCalendar = getCalendar()
                nowCalendar.time = Date(System.currentTimeMillis())
                // The month counts as current only when era, year and month all match today.
                val isCurrentMonth: Boolean = dateCalendar[Calendar.ERA] == nowCalendar[Calendar.ERA] &&
                        dateCalendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR] &&
                        dateCalendar[Calendar.MONTH] == nowCalendar[Calendar.MONTH]
                // For any other month the index is the slot count, maxDay; for the current month
                // it is today's day of month.
                val currentIndex = if (!isCurrentMonth) {
                    keys.size.toFloat()
                } else {
                    Calendar.getInstance()[Calendar.DATE].toFloat()
                }
                this@ReportViewModel.monthData.value = ReportMonthEvent(
                    max(0, sumStep),
                    currentIndex,
                    maxStep,
                    mStr,
                    previousTimeStamp,
                    nextTimeStamp,
                    monthData,
                    axisValues
                )
            }
        }
    }


    /**
     * Builds a Sunday-to-Saturday week of seven slots around the given moment, or now when time is
     * null.
     */
    fun loadWeekData(time: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            val dateMillis: Long = time ?: System.currentTimeMillis()
            val pattern = "yyyy-MM-dd"
            val calendar = Calendar.getInstance()
            calendar.time = Date(dateMillis)
            // Calendar's 1 (Sunday) to 7 (Saturday) is remapped to Monday 1 through Sunday 7, the
            // numbering passed to getWeekDayString.
            var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            if (dayOfWeek == 1) {
                dayOfWeek = 7
            } else {
                dayOfWeek -= 1
            }
            var dateKey: String
            var data: ReportData
            val monthData: ArrayList<ReportData> = ArrayList()
            val dateMap: ArrayMap<String, ReportData> = ArrayMap<String, ReportData>()
            // A Sunday starts its own week, so the other six slots are the following Monday to
            // Saturday at offsets of one to six days.
            if (dayOfWeek == 7) {
                dateKey = getDateString(pattern, Date(dateMillis))
                data = ReportData(getWeekDayString(dayOfWeek))
                monthData.add(data)
                dateMap[dateKey] = data
                val dayOfWeeks = intArrayOf(1, 2, 3, 4, 5, 6)
                for (day in dayOfWeeks) {
                    dateKey =
                        getDateString(pattern, Date(dateMillis + TimeUnit.DAYS.toMillis(1) * day))
                    data = ReportData(getWeekDayString(day))
                    monthData.add(data)
                    dateMap[dateKey] = data
                }
            } else {
                // The week starts on the Sunday before the given day
                val dayOfWeeks = intArrayOf(7, 1, 2, 3, 4, 5, 6)
                // Offsets are relative to the given day: on a Wednesday (dayOfWeek 3) Sunday gets
                // -3, Monday -2 and Saturday 3.
                for (day in dayOfWeeks) {
                    val d = if (day == 7) {
                        1 - dayOfWeek - 1
                    } else {
                        day - dayOfWeek
                    }
                    dateKey =
                        getDateString(pattern, Date(dateMillis + TimeUnit.DAYS.toMillis(1) * d))
                    data = ReportData(getWeekDayString(day))
                    monthData.add(data)
                    dateMap[dateKey] = data
                }
            }

            // yyyy-MM-dd strings sort in date order, so keys[0] is the Sunday and the last key the
            // Saturday of the week.
            val keys: Array<String> = dateMap.keys.sorted().toTypedArray()
            val dao = SQLDatabase.getInstance().walkDao()
            // All seven dates are queried in one call and matched back to slots by step.date, with
            // duplicate dates summed.
            val monthSteps = dao.queryStep(keys)

            for (step in monthSteps) {
                val stepData = dateMap[step.date]
                if (stepData != null) {
                    stepData.step += step.step
                }
            }

            var maxStep = 0
            var minStep = -1
            var sumStep = 0
            for (d in monthData) {
                val step = d.step
                if (step > maxStep) {
                    maxStep = step
                }
                if (minStep == -1 || step < minStep) {
                    minStep = step
                }
                sumStep += step
            }

            var previousTimeStamp: Long? = null
            val startMillis = keys[0].parseMillis("yyyy-MM-dd")
            val mayHistory = dao.queryStepForLess(startMillis)
            if (mayHistory.isNotEmpty()) {
                previousTimeStamp =
                    startMillis - 7200000
            }

            var nextTimeStamp: Long? = null
            val endMillis = keys[keys.size - 1].parseMillis("yyyy-MM-dd")
            // endMillis is the start of Saturday, so one day is added to look past the week; the
            // link adds two more hours.
            val mayFuture = dao.queryStepForGreater(86400000 + endMillis)
            if (mayFuture.isNotEmpty()) {
                nextTimeStamp =
                    86400000 + endMillis + 7200000
            }

            // Label in MM/dd-MM/dd form from the first and last day of the week.
            val dateRange =
                startMillis.formatMillis("MM/dd") + '-' +
                        endMillis.formatMillis("MM/dd")
            var target: Int = AppPreferences.targetSteps

            val axisValues = buildAxisTicks(target, maxStep)

            withContext(Dispatchers.Main) {
                val dateCalendar = Calendar.getInstance()
                val nowCalendar = Calendar.getInstance()
                dateCalendar.time = Date(dateMillis)
                nowCalendar.time = Date(System.currentTimeMillis())
                val yearDiff = dateCalendar[Calendar.YEAR] - nowCalendar[Calendar.YEAR]
                // A week spanning the turn of the year counts as the same week
                val isCurrentWeek = when {
                    yearDiff == 0 ->
                        dateCalendar[Calendar.WEEK_OF_YEAR] == nowCalendar[Calendar.WEEK_OF_YEAR]
                    yearDiff == 1 && nowCalendar[Calendar.MONTH] == Calendar.DECEMBER ->
                        dateCalendar[Calendar.WEEK_OF_YEAR] == nowCalendar[Calendar.WEEK_OF_YEAR]
                    else -> yearDiff == -1 && dateCalendar[Calendar.MONTH] == Calendar.DECEMBER &&
                            dateCalendar[Calendar.WEEK_OF_YEAR] == nowCalendar[Calendar.WEEK_OF_YEAR]
                }
                // Outside the current week the index is 7, the slot count; inside it Sunday gives
                // 1 and Saturday 7.
                val currentIndex: Float = if (!isCurrentWeek) {
                    keys.size.toFloat()
                } else {
                    val cal = Calendar.getInstance()
                    cal.time = Date(System.currentTimeMillis())
                    var week: Int = cal[Calendar.DAY_OF_WEEK]
                    // Sunday maps to 0 so it takes the first slot, matching the slot order.
                    week = if (week == 1) 0 else week - 1
                    week + 1f
                }
                weekData.value = ReportWeekEvent(
                    max(0, sumStep),
                    currentIndex,
                    maxStep,
                    dateRange,
                    previousTimeStamp,
                    nextTimeStamp,
                    monthData,
                    axisValues
                )
            }
        }
    }


    /**
     * day must be a key of weekdayNameRes; callers pass 1 to 7, and a missing key throws through
     * !!.
     */
    fun getWeekDayString(day: Int): String {
        val weekDay = StepMetrics.weekdayNameRes[day]!!
        return Ktx.appContext.getString(weekDay)
    }

    /**
     * Uses a tick spacing of half the target when four such spacings reach the peak, otherwise the
     * full target: target 8000 and peak 10000 give space 4000, and 16000 >= 10000, so the ticks
     * are 12000, 8000, 4000. Integer division drops remainders, so target 7 gives space 3.
     */
    fun buildAxisTicks(target: Int, maxStep: Int): ArrayList<Int> {
        // Three descending ticks: 3, 2 and 1 times the step
        val space = target / 2
        val max = space * 4
        val step: Int = if (max >= maxStep) {
            space
        } else {
            target
        }
        val axisValues = ArrayList<Int>()
        for (i in 0..2) {
            axisValues.add((3 - i) * step)
        }
        return axisValues
    }
}
