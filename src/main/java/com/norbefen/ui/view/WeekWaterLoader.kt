/*
 * Builds a seven-day water list for the current week, giving any day without a stored record a
 * zero total. It then queries today's record separately and, on the main dispatcher, replaces the
 * adapter's list and fills in the total and goal labels.
 */
package com.norbefen.ui.view

import app.prefs.AppPreferences
import app.util.date.DateUtils
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.model.DateWaterInfo
import java.util.Calendar
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WeekWaterLoader(
    private val reportView: WeekWaterReportView
) {

    suspend fun load() {
        val weekDateList = ArrayList<DateWaterInfo>()
        // The seven entries below start at weekStartTime, one calendar day apart.
        val (weekStartTime, weekEndTime) = DateUtils.weekRange(Clock2.now())

        val dataList = SQLDatabase
            .getInstance()
            .drinkWaterDao()
            .queryDate(weekStartTime, weekEndTime)

        (0..<7).forEach { day ->
            val currentTime = Calendar.getInstance().apply {
                timeInMillis = weekStartTime
                // Adding DAY_OF_YEAR on a Calendar rolls over month and year ends, so a week that
                // crosses a month boundary still gives consecutive dates.
                add(Calendar.DAY_OF_YEAR, day)
            }.timeInMillis
            val dateString = DateUtils.formatMillis(currentTime, "yyyy-MM-dd")

            // Rows are matched on the yyyy-MM-dd string, so stored dates must use that exact
            // format to be found.
            val dateWaterInfo = dataList.firstOrNull { it.date == dateString }
                ?: DateWaterInfo(dateString, 0)

            // Day 2, for example, gets the start of the week's third day.
            dateWaterInfo.time = currentTime
            dateWaterInfo.total

            weekDateList.add(dateWaterInfo)
        }

        val todayDateEntity = SQLDatabase
            .getInstance()
            .drinkWaterDao()
            .queryByDate(DateUtils.formatMillis(Clock2.now(), "yyyy-MM-dd"))

        withContext(Dispatchers.Main) {
            (reportView.adapterOf().setList(weekDateList))
            reportView.binding.tvWaterTotal.text = "${todayDateEntity.total}ML"
            // The goal label uses the same cups times capacity product as the single-day refresh,
            // here with an uppercase ML suffix.
            reportView.binding.tvWaterGoal.text =
                reportView.context.getString(R.string.step_count_Home_Step_Goal) + " " +
                AppPreferences.userWaterCups * AppPreferences.userWaterCapacity +
                "ML"
        }
    }
}
