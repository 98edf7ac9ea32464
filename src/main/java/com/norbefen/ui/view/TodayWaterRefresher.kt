/*
 * Reloads one date's water total, then on the main dispatcher updates the matching adapter row and
 * refreshes the report's total and goal labels.
 */
package com.norbefen.ui.view

import app.prefs.AppPreferences
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TodayWaterRefresher(
    private val date: String,
    private val reportView: WeekWaterReportView
) {

    suspend fun refresh() {
        val dateWaterInfo = SQLDatabase
            .getInstance()
            .drinkWaterDao()
            .queryByDate(date)

        withContext(Dispatchers.Main) {
            reportView
                .adapterOf()
                .data
                .firstOrNull { it.date == date }
                ?.let {
                    // Only a row whose date equals date is changed; if none matches, the list
                    // stays as it is, but the labels below still update.
                    it.total = dateWaterInfo.total
                    reportView.adapterOf().notifyDataSetChanged()
                }

            reportView.binding.tvWaterTotal.text = "${dateWaterInfo.total}ML"
            // The goal is cups times capacity, so 8 cups of 250 shows 2000ml.
            reportView.binding.tvWaterGoal.text =
                reportView.context.getString(R.string.step_count_Home_Step_Goal) + " " +
                AppPreferences.userWaterCups * AppPreferences.userWaterCapacity +
                "ml"
        }
    }
}
