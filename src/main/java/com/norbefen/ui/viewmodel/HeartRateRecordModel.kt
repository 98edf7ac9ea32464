/*
 * Loads heart rate chart data for the record screen: loadChartData starts
 * HeartRateRecordLoadCoroutine on the IO dispatcher in viewModelScope, handing it this model with
 * the filter and display options. buildBarEntries reads effective records from the last month,
 * picks real, sample or no records, and turns each matching record into a bar entry with gradient
 * colours and an MM-dd label. ViewData bundles the last, max and min records, the average,
 * statuses, list rows and bars for chartLiveData.
 */
package com.norbefen.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chart.HeartRateEntryData
import app.coroutines.SampleHeartRateData
import logging.Logger
import app.repository.HeartRateZones
import app.repository.HeartRateZones.ActivityStatus
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import kotlinx.coroutines.launch
import app.util.date.DateUtils
import java.util.Calendar
import java.util.TreeSet

/**
 * 心率记录ViewModel
 */
class HeartRateRecordModel : BaseViewModel() {

    val chartLiveData = MutableLiveData<ViewData>()
    val lastHeartRateLiveData = MutableLiveData<HeartRateEntity>()

    companion object {
        // adPlaceId has no default and comes last, so a caller relying on the earlier defaults
        // must pass it by name.
        @JvmStatic
        fun HeartRateRecordModel.loadChartData(
            filter: ActivityStatus?,
            adfragmentLabel: Int = R.string.App_More,
            number: Int = 10,
            includeToday: Boolean = false,
            isFromAdLoadSuccess: Boolean = true,
            adPlaceId: String
            ) {
            viewModelScope.launch(
                Dispatchers.IO,
                block = HeartRateRecordLoadCoroutine(
                    adPlaceId,
                    adfragmentLabel,
                    this@loadChartData,
                    filter,
                    number,
                    includeToday,
                    isFromAdLoadSuccess
                )
            )
        }
    }

    /**
     * 构建柱状图数据
     */
    suspend fun buildBarEntries(
        filter: ActivityStatus?, isFromAdLoadSuccess: Boolean,
        includeToday: Boolean):List<HeartRateEntryData>{
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day, so from March 31 the cutoff falls on the last day of
        // February.
        calendar.add(Calendar.MONTH, -1)
        val oneMonthTimestamp = calendar.getTimeInMillis()
        val mapperList = SQLDatabase.getInstance().heartRateDao()
            .queryGreaterThanByEffective(oneMonthTimestamp)
        val barEntryList = mutableListOf<HeartRateEntryData>()
        Logger.log(7, "barEntryList isLock == "+isFromAdLoadSuccess, null, false)
        // With no stored records and includeToday false the result is empty; with no records and
        // includeToday true, or whenever isFromAdLoadSuccess is true, sample records are used even
        // if real ones exist; only otherwise are the stored records drawn.
        val targetList: List<HeartRateEntity> = if (!includeToday && mapperList.isEmpty()) {
            ArrayList()
        } else if (mapperList.isEmpty() || isFromAdLoadSuccess) {
            SampleHeartRateData.createSampleRecords()
        } else {
            mapperList
        }
        for (one in targetList) {
            // A null filter keeps every record; otherwise records whose bmpStatus differs from the
            // filter's code are skipped.
            if (filter != null && filter.code != one.bmpStatus) {
                continue
            }

            val zone = HeartRateZones.getZoneByCode(one.bmpStatus, one.bmpValue)
            // An unknown zone gives Pair(0,0), so both gradient colours become 0.
            val sessionGradient = zone?.gradient?:Pair(0,0)
            val bpm = one.bmpValue
            val gradientEndColor = sessionGradient.second
            val gradientStartColor = sessionGradient.first
            val dateLabel: String = DateUtils.formatTimestamp(one.addTimeStamp, "MM-dd")
            barEntryList.add(
                HeartRateEntryData(
                    gradientEndColor,
                    bpm,
                    gradientStartColor,
                    dateLabel
                )
            )
        }
        Logger.log(7, "barEntryList== "+barEntryList.size, null, false)
        return barEntryList
    }

    data class ViewData(
        val hasData: Boolean,
        val last: HeartRateEntity?,
        val max: HeartRateEntity?,
        val min: HeartRateEntity?,
        val average: Int,
        val statusSet: TreeSet<ActivityStatus>,
        val bottomListData: List<HeartRateRecordAdapter.ListData>,
        val barEntryList:List<HeartRateEntryData>
    )

    enum class StatisticType(val code: Int, val labelResId: Int) {
        Recent(0, R.string.App_Acent),
        Max(1, R.string.App_MAX),     //最大的心率
        Min(2, R.string.App_Min),      //最小的心率
        Average(3, R.string.App_Average) //平均的心率
    }
}
