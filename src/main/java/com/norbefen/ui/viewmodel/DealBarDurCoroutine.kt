/*
 * Builds the per-bar duration summary for one fitness record and posts it to barData. For each bar
 * it keeps the record detail with the most steps. It then walks the plan's bars in idx order and
 * derives each bar's duration from the stored step length, that step count and the bar time.
 * Fastest and slowest bars are flagged, and an average is taken.
 */
package com.norbefen.ui.viewmodel

import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.FitnessGoWithAll
import logging.Logger
import app.util.date.MmkvHolder
import app.prefs.AppPreferences
import kotlin.math.min

suspend fun ZalraLixDetailModel.dealBarDur(fitnessGo: FitnessGoWithAll) {
    // With no details, null is posted instead of a summary.
    if (fitnessGo.fitnessGoDetailsList.isEmpty()) {
        barData.postValue(null)
        return
    }
    // For each barId this keeps the detail with the largest barStepNum, counting null as 0; the
    // null filter and !! only narrow the type.
    val mapList = fitnessGo.fitnessGoDetailsList.groupBy {
        it.barId
    }.mapValues {
        it.value.maxByOrNull {
            return@maxByOrNull it.barStepNum ?: 0
        }
    }.filterValues {
        it != null
    }.mapValues { it.value!! }
    mapList.forEach {
        Logger.log(7, "dealBarDur===============key===${it.key}===${it.value.barStepNum}}", null, false)
    }
    val resultList = ArrayList<ZalraLixDetailModel.ResultBarDur>()
    // Any positive duration replaces MAX_VALUE; if no bar has one, MAX_VALUE is posted as
    // barFastest.
    var fastestBarDur = Long.MAX_VALUE
    var slowBarDur = 0L
    var minTimeIdx = 0
    // A null plan leaves resultList empty, so the posted average is 0.
    SQLDatabase.getInstance().fitnessPlanDao().queryPlanWithAll(fitnessGo.fitnessGoEntity.fitnessPlanId!!)?.let {
        it.fitnessBarList.sortedWith(BarIndexComparator()).forEachIndexed { idx, fitnessBarEntity ->
            Logger.log(7, "dealBarDur==============fitnessBarEntity.id====${fitnessBarEntity.id}}", null, false)
            val barStep = if (mapList.containsKey(fitnessBarEntity.id)) {
                mapList[fitnessBarEntity.id]?.barStepNum ?: 0
            } else {
                0
            }
            val barTime = if (mapList.containsKey(fitnessBarEntity.id)) {
                mapList[fitnessBarEntity.id]?.barDuration ?: 0L
            } else {
                0L
            }
            val millis = MmkvHolder.getFloat(
                "key_user_step_len", AppPreferences.getHeightOrDefault() * 0.4f
            )
            // Example: step length 70 and 200 steps give 140; with barTime 5000, 1000/140*5000
            // gives about 35714. A value that truncates to 0 yields 0 instead of dividing by zero.
            val barDur =
                if ((millis * barStep / 100f).toInt() == 0) {
                    0L
                } else {
                    (1000f / (millis * barStep / 100f).toInt() * barTime).toLong()
                }
            // Zero durations are never counted as fastest or slowest.
            if (barDur in 1 until fastestBarDur) {
                fastestBarDur = barDur
            }
            if (barDur > 0 && barDur > slowBarDur) {
                slowBarDur = barDur
            }
            resultList.add(ZalraLixDetailModel.ResultBarDur(fitnessBarEntity.idx, barDur))
        }
        // Every bar tying the fastest is flagged and selected, and minTimeIdx ends at the last
        // such index.
        resultList.forEachIndexed { index, resultBarDur ->
            if (resultBarDur.barDur == fastestBarDur) {
                resultBarDur.isFastest = true
                resultBarDur.isSelect = true
                minTimeIdx = index
            }
            if (resultBarDur.barDur == slowBarDur) {
                resultBarDur.isSlowest = true
            }
        }
    }
    // Zero-duration bars count toward the average, and integer division truncates it.
    var averageSec = 0L
    resultList.forEach {
        averageSec += it.barDur
    }
    if (resultList.isNotEmpty()) {
        averageSec /= resultList.size
    }
    // barDurEvl is capped at slowBarDur, so it is 0 when no bar has a positive duration.
    barData.postValue(
        ZalraLixDetailModel.ResultBarData(
            barDurEvl = min(averageSec, slowBarDur),
            barFastest = fastestBarDur,
            barSlowest = slowBarDur,
            mostFastPos = minTimeIdx,
            resultBarDurList = resultList
        )
    )
}

/**
 * 自定义排序
 * */
class BarIndexComparator : Comparator<FitnessBarEntity> {
    /**
     * Sorts bars in ascending order of idx using compareValues.
     */
    override fun compare(fitnessBarEntity1: FitnessBarEntity, fitnessBarEntity2: FitnessBarEntity): Int {
        return compareValues(fitnessBarEntity1.idx, fitnessBarEntity2.idx);
    }
}
