/*
 * Loads the heart-rate records from the last month and gathers their activity-status tags. For
 * records that match the optional status filter, it computes latest, maximum, minimum and average,
 * and keeps at most showSize of them as list rows. Ad rows are placed by a rule that depends on
 * listAdKey, and the "HeartRateList_" key also gets a fallback ad and a trailing title row. The
 * chart entries come from the view model, and everything is published as one ViewData on the main
 * dispatcher, while HeartRateRecordLoadCoroutine wraps the call so it can be launched as a
 * coroutine block.
 */
package com.norbefen.ui.viewmodel

import ad.control.AdControl
import ad.type.AdType
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.HeartRateZones
import java.util.Calendar
import java.util.TreeSet

suspend fun loadRecordData(
    listAdKey: String,
    titleRes: Int,
    viewModel: HeartRateRecordModel,
    activityStatus: HeartRateZones.ActivityStatus?,
    showSize: Int,
    isShowToday: Boolean,
    isToday: Boolean,
) {
    val calendar = Calendar.getInstance()
    // The cutoff is the current time minus one calendar month; only effective records newer than
    // it are queried.
    calendar.add(Calendar.MONTH, -1)
    val timestamp = calendar.timeInMillis
    val result = SQLDatabase.getInstance().heartRateDao().queryGreaterThanByEffective(timestamp)
    val isHaveData = result.isNotEmpty()
    val tagSet = TreeSet<HeartRateZones.ActivityStatus>()
    tagSet.addAll(emptyArray<HeartRateZones.ActivityStatus>())
    val records = ArrayList<HeartRateEntity>()
    var latest: HeartRateEntity? = null
    var max: HeartRateEntity? = null
    var min: HeartRateEntity? = null
    var average = 0
    var matchCount = 0
    for (item in result) {
        HeartRateZones.ActivityStatus.entries
            .firstOrNull { it.code == item.bmpStatus }
            ?.let {
                tagSet.add(it)
            }
        //与筛选条件不匹配
        if (activityStatus != null && activityStatus.code != item.bmpStatus) {
            continue
        }
        // Latest is the first matching record in the order the DAO returns them, stored as a copy.
        if (latest == null) {
            latest = item.copy()
        }
        // showSize caps only the list rows; the statistics below still use every matching record.
        if (records.size < showSize) {
            records.add(item)
        }
        average += item.bmpValue
        matchCount++
        if (item.bmpValue < (min?.bmpValue ?: 0) || min == null) {
            min = item
        }
        if (item.bmpValue > (max?.bmpValue ?: 0) || max == null) {
            max = item
        }
    }
    val data = arrayListOf<HeartRateRecordAdapter.ListData>()
    var isShowAd = false
    var listAdNum = 0
    val adType = AdType.NATIVE
    for (index in records.indices) {
        val item = records[index]
        data.add(HeartRateRecordAdapter.ListData(DataType.Data, item))
        if (AdControl.canShow(adType, listAdKey)) {
            // For "HeartRateList_", ads go after indices 0, 3, 6 and so on; other keys place them
            // after indices 2, 5, 8. So 7 records give ads after rows 1, 4 and 7, or after rows 3
            // and 6.
            if (index == 0 && listAdKey == "HeartRateList_") {
                listAdNum += 1
                data.add(
                    HeartRateRecordAdapter.ListData(
                        "$listAdKey$listAdNum",
                        DataType.AD1
                    )
                )
                isShowAd = true
                continue
            } else if (listAdKey == "HeartRateList_" && index % 3 == 0 || listAdKey != "HeartRateList_" && (index + 1) % 3 == 0) {
                listAdNum += 1
                data.add(
                    HeartRateRecordAdapter.ListData(
                        "$listAdKey$listAdNum",
                        DataType.AD1
                    )
                )
                isShowAd = true
            }
        }
    }
    // Only the "HeartRateList_" key gets a fallback ad; it is AD2 when no record rows were added.
    if (AdControl.canShow(adType, listAdKey) && !isShowAd && listAdKey == "HeartRateList_") {
        listAdNum += 1
        val listData = HeartRateRecordAdapter.ListData(
            "$listAdKey$listAdNum",
            if (data.isEmpty()) DataType.AD2 else DataType.AD1
        )
        data.add(listData)
    }
    if (listAdKey == "HeartRateList_") {
        data.add(HeartRateRecordAdapter.ListData(titleRes))
    }
    // Integer division of the Int sum: 80, 60 and 95 give 235 / 3 = 78, and no matches give 0.
    average = if (matchCount > 0) {
        average / matchCount
    } else {
        0
    }
    // Built before switching to the main dispatcher; isToday is passed as isFromAdLoadSuccess.
    val entityList = viewModel.buildBarEntries(activityStatus, isFromAdLoadSuccess = isToday, includeToday = isShowToday)
    withContext(Dispatchers.Main) {
        viewModel.chartLiveData.value = HeartRateRecordModel.ViewData(
            isHaveData,
            latest,
            max,
            min,
            average,
            tagSet,
            data,
            entityList,
        )
    }
}

/**
 * The block that [HeartRateRecordModel.loadChartData] launches: it loads the record screen's data
 * through [loadRecordData], with the arguments in the order it takes them.
 */
class HeartRateRecordLoadCoroutine(
    private val listAdKey: String,
    private val titleRes: Int,
    private val viewModel: HeartRateRecordModel,
    private val activityStatus: HeartRateZones.ActivityStatus?,
    private val showSize: Int,
    private val isShowToday: Boolean,
    private val isToday: Boolean,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadRecordData(listAdKey, titleRes, viewModel, activityStatus, showSize, isShowToday, isToday)
    }
}
