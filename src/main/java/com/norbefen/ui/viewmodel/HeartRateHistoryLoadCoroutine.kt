/*
 * Reads the effective heart-rate records from the database and collects the activity statuses they
 * carry. It keeps only the records that match the optional status filter and turns them into
 * adapter rows, mixing native ad rows in among them. Only the final ViewData assignment is
 * switched to the main dispatcher.
 */
package com.norbefen.ui.viewmodel

import ad.control.AdControl
import ad.type.AdType
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.HeartRateZones
import java.util.TreeSet

suspend fun loadHistoryData(
    activityStatus: HeartRateZones.ActivityStatus?,
    viewModel: HeartRateHistoryModel
) {
    val result = SQLDatabase.getInstance().heartRateDao().queryAllEffective()
    // Based on the unfiltered result, so it stays true even when the status filter matches no
    // record.
    val isHaveData = result.isNotEmpty()
    val tagSet = TreeSet<HeartRateZones.ActivityStatus>()
    tagSet.addAll(emptyArray<HeartRateZones.ActivityStatus>())
    val records = ArrayList<HeartRateEntity>()
    for (item in result) {
        // Tags come from every record before filtering; a bmpStatus that matches no status code
        // adds no tag.
        HeartRateZones.ActivityStatus.entries
            .firstOrNull { it.code == item.bmpStatus }
            ?.let {
                tagSet.add(it)
            }
        if (activityStatus != null && activityStatus.code != item.bmpStatus) {
            continue
        }
        records.add(item)
    }
    val data = arrayListOf<HeartRateRecordAdapter.ListData>()
    var isShowAd = false
    var listAdNum = 0
    val adType = AdType.NATIVE
    // With no matching records the list shows a single ADD row in place of data rows.
    if (records.isEmpty()) {
        val empty = HeartRateRecordAdapter.ListData(DataType.ADD, null)
        data.add(empty)
    } else {
        for (index in records.indices) {
            val item = records[index]
            data.add(HeartRateRecordAdapter.ListData(DataType.Data, item))
            // An ad row follows every third record: with 7 records, ads go after the 3rd and 6th,
            // keyed HeartRate_HistoryList_1 and HeartRate_HistoryList_2.
            if (AdControl.canShow(adType, "HeartRate_HistoryList_")
                && (index + 1) % 3 == 0
            ) {
                listAdNum += 1
                val ad = HeartRateRecordAdapter.ListData(
                    "HeartRate_HistoryList_$listAdNum",
                    DataType.AD1
                )
                data.add(ad)
                isShowAd = true
            }
        }
    }
    // Fallback ad when none was placed above, for example with fewer than three records; it is AD2
    // when the list holds only the ADD row.
    if (!isShowAd && AdControl.canShow(adType, "HeartRate_HistoryList_")) {
        listAdNum += 1
        data.add(
            HeartRateRecordAdapter.ListData(
                "HeartRate_HistoryList_$listAdNum",
                if (records.isEmpty()) DataType.AD2 else DataType.AD1
            )
        )
    }
    withContext(Dispatchers.Main) {
        viewModel.viewDataLiveData.value =
            HeartRateHistoryModel.ViewData(isHaveData, tagSet, data)
    }
}
