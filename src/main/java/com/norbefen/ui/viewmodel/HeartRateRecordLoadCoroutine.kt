package com.norbefen.ui.viewmodel

import app.repository.HeartRateZones.ActivityStatus
import com.norbefen.db.SQLDatabase
import com.norbefen.model.DataType
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import kotlinx.coroutines.CoroutineScope
import java.util.TreeSet

/**
 * Loads the heart-rate records for the record screens and posts them as one ViewData: the statistics
 * and list follow the status filter, the list holds the newest [number] records with an ad row
 * after the first and a "More" row when more exist, and the bars come from buildBarEntries.
 */
class HeartRateRecordLoadCoroutine(
    private val adPlaceId: String,
    private val adfragmentLabel: Int,
    private val model: HeartRateRecordModel,
    private val filter: ActivityStatus?,
    private val number: Int,
    private val includeToday: Boolean,
    private val isFromAdLoadSuccess: Boolean
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val all = SQLDatabase.getInstance().heartRateDao().queryAllEffective()
        val statusSet = TreeSet<ActivityStatus>()
        all.forEach { e -> ActivityStatus.values().find { it.code == e.bmpStatus }?.let { statusSet.add(it) } }
        val records = if (filter == null) all else all.filter { it.bmpStatus == filter.code }

        val listData = mutableListOf<HeartRateRecordAdapter.ListData>()
        records.take(number).forEachIndexed { index, e ->
            listData.add(HeartRateRecordAdapter.ListData(DataType.Data, e))
            if (index == 0 && adPlaceId.isNotEmpty()) {
                listData.add(HeartRateRecordAdapter.ListData(adPlaceId, DataType.AD1))
            }
        }
        if (records.size > number) {
            listData.add(HeartRateRecordAdapter.ListData(adfragmentLabel))
        }

        val average = if (records.isEmpty()) 0 else records.sumOf { it.bmpValue } / records.size
        model.chartLiveData.postValue(
            HeartRateRecordModel.ViewData(
                all.isNotEmpty(),
                records.firstOrNull(),
                records.maxByOrNull { it.bmpValue },
                records.minByOrNull { it.bmpValue },
                average,
                statusSet,
                listData,
                model.buildBarEntries(filter, isFromAdLoadSuccess, includeToday).toMutableList()
            )
        )
    }
}
