package com.norbefen.ui.viewmodel

import app.repository.HeartRateZones.ActivityStatus
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.model.DataType
import com.norbefen.ui.viewmodel.HeartRateRecordModel.Companion.loadChartData
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The record list holds the last month only; its statuses are those of the month before the filter;
 * ad rows follow the native ad gate of the list's place, and the record list ends with its title row.
 */
@RunWith(RobolectricTestRunner::class)
class HeartRateRecordLoadTest {
    @Test
    fun lastMonthFilteredWithGatedAdsAndTitleLast() {
        TestHost.createUtilsProvider()
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        runBlocking {
            SQLDatabase.getInstance().heartRateDao().insertOrUpdate(
                HeartRateEntity(cid = 1, bmpValue = 90, bmpStatus = ActivityStatus.RUNNING.code, addTimeStamp = now - 40 * day),
                HeartRateEntity(cid = 2, bmpValue = 70, bmpStatus = ActivityStatus.SITTING.code, addTimeStamp = now - 2 * day),
                HeartRateEntity(cid = 3, bmpValue = 100, bmpStatus = ActivityStatus.WALK.code, addTimeStamp = now - day),
                HeartRateEntity(cid = 4, bmpValue = 60, bmpStatus = ActivityStatus.SITTING.code, addTimeStamp = now),
            )
        }

        // The heart-rate list (natives allowed for a user without VIP), filtered to sitting.
        val list = HeartRateRecordModel()
        list.loadChartData(ActivityStatus.SITTING, adPlaceId = "HeartRateList_")
        TestHost.idleUntil { list.chartLiveData.value != null }
        val data = list.chartLiveData.value!!
        assertEquals(setOf(ActivityStatus.SITTING, ActivityStatus.WALK), data.statusSet)
        assertEquals(listOf(DataType.Data, DataType.AD1, DataType.Data, DataType.More), data.bottomListData.map { it.type })
        assertEquals(listOf(4L, 2L), data.bottomListData.mapNotNull { it.heartRateEntity?.cid })
        assertEquals("HeartRateList_1", data.bottomListData[1].placeId)
        assertEquals(R.string.App_More, data.bottomListData.last().textResId)
        assertEquals(65, data.average)

        // The result screen's list: a place blocked for natives, so no ad rows, and no title row.
        val result = HeartRateRecordModel()
        result.loadChartData(null, adPlaceId = "HR_ResultList_")
        TestHost.idleUntil { result.chartLiveData.value != null }
        assertEquals(listOf(4L, 3L, 2L), result.chartLiveData.value!!.bottomListData.map { it.heartRateEntity?.cid })
    }

    @Test
    fun averageTakesEveryMatchNotOnlyTheListedRows() {
        TestHost.createUtilsProvider()
        val now = System.currentTimeMillis()
        // Twelve standing records this month: ten of 60 and two of 120, while the list shows ten.
        val records = (1..12).map {
            HeartRateEntity(cid = 100L + it, bmpValue = if (it <= 10) 60 else 120,
                bmpStatus = ActivityStatus.STANDING.code, addTimeStamp = now - it * 60_000L)
        }.toTypedArray()
        runBlocking { SQLDatabase.getInstance().heartRateDao().insertOrUpdate(*records) }
        val model = HeartRateRecordModel()
        model.loadChartData(ActivityStatus.STANDING, adPlaceId = "HR_ResultList_")
        TestHost.idleUntil { model.chartLiveData.value != null }
        // The records go again, so the other cases of this class see only their own.
        runBlocking { SQLDatabase.getInstance().heartRateDao().delete(*records) }
        assertEquals(10, model.chartLiveData.value!!.bottomListData.size)
        assertEquals(70, model.chartLiveData.value!!.average)
    }

    @Test
    fun chartShowsSampleDataWhenAdFlagIsSet() {
        TestHost.createUtilsProvider()
        val own = HeartRateEntity(cid = 200, bmpValue = 33, bmpStatus = ActivityStatus.SITTING.code, addTimeStamp = System.currentTimeMillis())
        runBlocking { SQLDatabase.getInstance().heartRateDao().insertOrUpdate(own) }
        val model = HeartRateRecordModel()
        model.loadChartData(null, isFromAdLoadSuccess = true, adPlaceId = "HR_ResultList_")
        TestHost.idleUntil { model.chartLiveData.value != null }
        runBlocking { SQLDatabase.getInstance().heartRateDao().delete(own) }
        assertEquals(listOf(60f, 92f, 85f, 90f, 109f, 79f, 60f), model.chartLiveData.value!!.barEntryList.map { it.value })
    }
}
