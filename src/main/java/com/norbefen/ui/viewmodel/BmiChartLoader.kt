/*
 * Builds a seven-day BMI chart for one date and hands it to the step view model. load seeds a
 * weight row for the date if none exists, reads the surrounding rows, walks back day by day
 * turning weights into BMI points, and stores the points oldest first with a headline BMI in
 * bmiPage.
 */
package com.norbefen.ui.viewmodel

import com.github.mikephil.charting.data.Entry
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.WeightEntity
import logging.Logger
import app.prefs.AppPreferences
import app.step.StepMetrics
import app.util.date.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BmiChartLoader(
    private val viewModel: StepViewModel,
    private val date: String,
) {
    suspend fun load() {
        val millis = DateUtils.parseMillis(date, DateUtils.defaultFormat.toPattern())
        // The window starts at the start of the day seven days back and ends at the end of the
        // given day, so it spans eight calendar days, one more than the loop reads.
        val sevenDaysAgoStart = DateUtils.startOfDay(millis) - TimeUnit.DAYS.toMillis(7)
        val sevenDaysAgoEnd = DateUtils.endOfDay(millis)
        // Starting from the preference weight lets days before any stored weight still get a BMI.
        var weight = AppPreferences.getWeightOrDefault()
        var bmi = 0f
        val entries = mutableListOf<Entry>()
        val dao = SQLDatabase.getInstance().weightDao()
        val weightEntity = dao.query(date)
        if (weightEntity.isEmpty()) {
            Logger.log(7, "loadBMIChart - $date", null, false)
            Logger.log(7, "loadBMIChart - 1", null, false)
            dao.insert(
                arrayOf(WeightEntity(
                    0,
                    date,
                    DateUtils.fm(millis, "yyyy-MM"),
                    AppPreferences.getWeightOrDefault(),
                    millis
                ))
            )
        }
        val query = dao.query(sevenDaysAgoStart, sevenDaysAgoEnd)
        Logger.log(7, "loadBMIChart - $query", null, false)
        // i = 0 is the given date and i = 6 is six days earlier; because the walk runs newest to
        // oldest, a day with no row or a zero weight reuses the weight of the nearest newer day
        // that had one.
        for (i in 0 until 7) {
            val inputDate: Date? = try {
                SimpleDateFormat(DateUtils.defaultFormat.toPattern()).parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val inputCalendar = Calendar.getInstance()
            inputCalendar.time = inputDate
            inputCalendar.add(Calendar.DAY_OF_MONTH, -i)
            val currentDate = DateUtils.formatDate(DateUtils.defaultFormat.toPattern(), inputCalendar.time)
            val entity = query.firstOrNull { it.date == currentDate }
            if (entity != null) {
                Logger.log(7, "loadBMIChart - has:$currentDate", null, false)
                if (entity.weight > 0f) {
                    weight = entity.weight
                }
                // On the oldest day the headline BMI is taken from the weight carried to that
                // point.
                if (i == 6) bmi = StepMetrics.calcBmi(weight)
                entries.add(
                    Entry(
                        DateUtils.parseMillis(currentDate, DateUtils.defaultFormat.toPattern()).toFloat(),
                        StepMetrics.calcBmi(weight)
                    )
                )
            } else {
                Logger.log(7, "loadBMIChart - $currentDate", null, false)
                entries.add(
                    Entry(
                        DateUtils.parseMillis(currentDate, DateUtils.defaultFormat.toPattern()).toFloat(),
                        StepMetrics.calcBmi(weight)
                    )
                )
            }
        }
        entries.reverse()
        // If the oldest day had no row, the headline falls back to the weight left after the loop.
        if (bmi == 0f) bmi = StepMetrics.calcBmi(weight)
        viewModel.bmiPage.value = StepViewModel.BMIPageData(bmi, ArrayList(entries))
    }
}
