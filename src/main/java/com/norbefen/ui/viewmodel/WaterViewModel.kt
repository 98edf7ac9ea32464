/*
 * Holds water-intake state for the UI: today's total in todayValue, plus LiveData for drink
 * records and weekly insight. loadTodayDrinkValue sums today's DrinkWaterEntity rows, which are
 * looked up by the ISO-formatted current date. loadDayWater and loadTodayRecord start work in
 * viewModelScope through WaterInsightCoroutine and loadTodayRecord, passing this view model so
 * they can update its fields.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.DrinkWaterEntity
import app.util.date.DateUtils
import app.chart.HeartRateEntryData
import java.util.ArrayList
import java.util.Date

class WaterViewModel : BaseViewModel() {
    data class InsightData(val todayValue: Int, val bestValue: DrinkWaterEntity?, val worstValue: DrinkWaterEntity?, val averageValue: Int, val barData: ArrayList<HeartRateEntryData>, val lastDrinkTime: Long)

    val drinkRecords = MutableLiveData<List<DrinkWaterEntity>>()
    val insightData =  MutableLiveData<InsightData>()
    var todayValue = 0

    suspend fun loadTodayDrinkValue(): Int {
        // The ISO-formatted current date is the key for today's rows.
        val formatIsoDate = DateUtils.formatIsoDate(Date(System.currentTimeMillis()))
        val database = SQLDatabase.getInstance()
        val dao = database.drinkWaterDao()
        // The accumulator starts at 0, so a null or empty query result gives 0 and resets
        // todayValue to 0.
        val drinkValue = DrinkWaterEntity(0, formatIsoDate, 0, 0)

        val dateValues = dao.query(formatIsoDate)
        if (null != dateValues) {
            // Rows are added in ascending timeStamp order. For example, values 200 and 300 give a
            // total of 500.
            var sortValues = dateValues.sortedWith { m1, m2 ->
                compareValues(m1.timeStamp, m2.timeStamp)
            }
            sortValues?.forEach {
                drinkValue.value = drinkValue.value + it.value
                drinkValue.timeStamp = it.timeStamp
            }
        }
        // The total is stored in todayValue and also returned, so readers of the field see the
        // last computed sum.
        todayValue = drinkValue.value

        return drinkValue.value
    }

    /** Reloads today's total and the week's insight (highest, lowest, chart) into insightData. */
    fun loadDayWater() {
        viewModelScope.launch { WaterInsightCoroutine(this@WaterViewModel).invokeSuspend() }
    }

    /** Reloads today's drink records into drinkRecords. */
    fun loadTodayRecord() {
        viewModelScope.launch { app.coroutines.loadTodayRecord(this@WaterViewModel) }
    }
}
