/*
 * Reads a day's walking and drinking-water records from the local SQLDatabase and publishes
 * results through LiveData fields. loadDetailsPageData builds the step summary as a suspend
 * function, queryHistoryStepDetails runs it in viewModelScope and sets detailsPage, and loadWater
 * sums the day's water entries into water.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ext.roundHalfUp
import app.util.date.DateUtils
import com.frame.work.base.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.Entry
import com.norbefen.db.SQLDatabase
import com.norbefen.model.DateStepInfo
import kotlinx.coroutines.launch
import java.util.Date
import java.util.HashMap

class StepViewModel : BaseViewModel() {

    val water = MutableLiveData<Int>()
    val stepInfo = MutableLiveData<DateStepInfo>()
    val detailsPage = MutableLiveData<DetailsPageData>()
    val bmiPage = MutableLiveData<BMIPageData>()


    data class DetailsPageData(
        val date: String?,
        val totalStep: Int,
        val targetStep: Int,
        val avgStep: Float,
        val hourStepsList: ArrayList<Entry>
    )

    suspend fun loadDetailsPageData(date: String): DetailsPageData {
        // Seeds all 24 hours with 0 so hours without a record still get a chart entry, and so
        // containsKey below rejects any hour outside 0 to 23.
        val hourStepsMap = HashMap<Int, Int>()
        for (i in 0 until 24) {
            hourStepsMap[i] = 0
        }

        val stepList = SQLDatabase.getInstance().walkDao().queryStep(date)
        var totalStep = 0
        var targetStep = 0
        var updateTime = 0L

        // The target of the most recently updated record wins
        stepList.forEach {
            if (hourStepsMap.containsKey(it.hour)) {
                // A later record for the same hour replaces the earlier one rather than adding to
                // it, yet every record, even one with an out-of-range hour, counts toward
                // totalStep.
                hourStepsMap[it.hour] = it.step
            }
            totalStep += it.step
            // With no records, or none whose updateTime is above 0, targetStep stays 0.
            if (it.updateTime > updateTime) {
                updateTime = it.updateTime
                targetStep = it.targetSteps
            }
        }
        // Spread over all 24 hours, not only those with steps: 1000 steps gives 1000 / 24f ≈
        // 41.667 before roundHalfUp with 2.
        val avgStep = roundHalfUp(totalStep / 24f, 2)

        val hourStepsList = hourStepsMap.entries.mapTo(arrayListOf()) { ent ->
            Entry(ent.key.toFloat(), ent.value.toFloat())
        }

        return DetailsPageData(date, totalStep, targetStep, avgStep, hourStepsList)
    }


    data class BMIPageData(val dayBmi: Float, val bmiList: ArrayList<Entry>)

    /** Loads the day's step details and posts them to detailsPage. */
    fun queryHistoryStepDetails(date: String) {
        viewModelScope.launch {
            detailsPage.value = loadDetailsPageData(date)
        }
    }


    fun loadWater(date: Long) {
        viewModelScope.launch {
            val dateStr = DateUtils.formatIsoDate(Date(date))
            var waterValue = 0
            // A null query result leaves the total at 0.
            SQLDatabase.getInstance().drinkWaterDao().query(dateStr)?.forEach { entity ->
                waterValue += (entity.value)
            }
            water.value = waterValue
        }
    }
}
