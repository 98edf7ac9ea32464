/*
 * Makes one pass over a workout's ordered track points and turns them into chart series and
 * summary figures, which it posts to the LiveData fields of resultDetail. Each point is compared
 * with oldItem, the previous point, which moves forward at the end of each step. Separate
 * accumulators reset at their own thresholds: a pace sample every 0.3 km, a split row every km,
 * and a cadence sample about once a minute. Altitude changes and climbing totals are gathered in
 * the same pass. After the loop it works out the top speed and average pace and posts everything
 * with postValue.
 */
package com.norbefen.ui.viewmodel

import com.github.mikephil.charting.data.Entry
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoWithAll
import com.norbefen.db.entity.GoType
import app.ext.roundHalfDown
import app.ext.roundHalfUp
import geo.DistanceCalculator
import logging.Logger
import app.prefs.AppPreferences
import app.units.UnitConverter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

fun dealMinKmDurCoroutine(item: FitnessGoWithAll, resultDetail: ZalraLixDetailModel) {
    val entities = item.fitnessGoDetailsList
    val minKmList = arrayListOf<ZalraLixDetailModel.ResultMinKmDur>()
    // With no points nothing is posted, so observers keep whatever values they held before.
    if (entities.isEmpty()) return
    var curStepNum = 0

    //第一次使用
    var oldItem: FitnessGoDetailEntity = entities.first()
    // Three millisecond counters, one per series, because each series is reset at a different
    // threshold.
    var curDuration1: Long = 0//平均配速用
    var curDuration2: Long = 0//平均步频
    var curDuration3: Long = 0//每km时间
    var curDuration4 = 0.0//总时间
    // km covers the 0.3 km pace window and km1 the current split; km2 totals the closed splits
    // plus the distance left over at the last point.
    var km: Double = 0.0
    var km1: Double = 0.0
    var km2: Double = 0.0
    var keyKm = 0
    val speedList = arrayListOf<Entry>()
    val hourSpeeds = ZalraLixDetailModel.ResultHourSpeedData(resultSpeedList = speedList)
    //最高步频值
    var maxVolume = 0.0
    var maxSpeed = 0.0
    var maxPaceMinKM: Double = 0.0
    var minPaceMinKM: Double = 0.0

    val resultData = ZalraLixDetailModel.ResultData(fitnessGoWithAll = item)
    val stepFrequency = arrayListOf<Entry>()
    val altDetail = arrayListOf<Entry>()
    var altMax: Float? = null
    var altMin: Float? = null
    var altCount: Float = 0f

    var lastAlt: Double = 0.0
    // 60000 ms, so dividing milliseconds by this gives minutes.
    val changeDenominatorTime = TimeUnit.MINUTES.toMillis(1)
    var maxAltitude = 0.0
    // Net change from the first point to the last; a null altitude counts as 0.
    resultData.risingAltitude = (entities.last().altitude ?: 0.0) - (oldItem.altitude ?: 0.0)
    //循环计算速度
    entities.forEachIndexed { index, fitnessGoDetailsEntity ->
        if (index != 0) {
            val lat = fitnessGoDetailsEntity.latitude ?: 0.0
            val lng = fitnessGoDetailsEntity.longitude ?: 0.0
            val oldLat = oldItem.latitude ?: 0.0
            val oldLng = oldItem.longitude ?: 0.0
            val distances = DistanceCalculator.getDistance(lat, lng, oldLat, oldLng)
            // At index 1 the whole curDuration of the point is counted, not the difference from
            // the first point.
            val times: Long = fitnessGoDetailsEntity.curDuration - (if (index == 1) 0L else oldItem.curDuration)
            //============================速度============================================
            km1 += distances
            curDuration3 += times
            km += distances
            curDuration1 += times
            // Example: 90000 ms over 0.3 km gives 90000 / 60000 / 0.3 = 5 min/km; a NaN or
            // infinite value is dropped.
            if (km >= 0.3) {
                val value = (curDuration1.toDouble() / changeDenominatorTime / km).toFloat()
                if (!value.isNaN() && !value.isInfinite()) {
                    resultDetail.entries.add(Entry(fitnessGoDetailsEntity.curDuration.toFloat(), value))
                }
                curDuration1 = 0L
                km = 0.0
            }
            // A split closes at 1 km, or at the last point if more than 0.6 km is left; e.g. 1.02
            // km in 300000 ms gives 4.90 min/km and 12.24 km/h.
            if (km1 >= 1.0 || (km1 > 0.6 && index == (entities.size - 1))) {
                //每公里的配速
                var paceMinKM = curDuration3 / changeDenominatorTime.toDouble() / km1
                val speed = km1 / (curDuration3.toFloat() / TimeUnit.HOURS.toMillis(1))
                if (maxSpeed < speed) maxSpeed = speed
                var roundedSpeed = 0.0
                try {
                    // BigDecimal(Double) throws for NaN or infinity, which the catch turns into 0.
                    roundedSpeed = BigDecimal(speed).setScale(2, RoundingMode.HALF_UP).toDouble()
                } catch (e: Exception) {
                    // NaN or infinite speed keeps 0
                }
                speedList.add(Entry(fitnessGoDetailsEntity.curDuration.toFloat(), UnitConverter.convertSpeed(roundedSpeed.toFloat(), AppPreferences.unitSystem, 2)))
                val speedLevels = when (item.fitnessGoEntity.motionFunType) {
                    2 -> TrackViewModel.quickSpeedRanges
                    1 -> TrackViewModel.middleSpeedRanges
                    else -> TrackViewModel.slowSpeedRanges
                }
                // Picks the triple whose second value (inclusive) and third value (exclusive)
                // bracket the speed; if none matches, Slow is used below.
                val speedLevel = speedLevels.firstOrNull { speed >= it.second && speed < it.third }?.first
                keyKm++
                km2 += km1
                curDuration4 += curDuration3
                // Moves the split number up to the whole kilometres covered so far, e.g. km2 = 2.4
                // sets it to at least 2.
                if (keyKm < km2.toInt()) keyKm = km2.toInt()
                if (entities.size == 1 && km1 < 1.0) {
                    paceMinKM = curDuration4 / changeDenominatorTime.toDouble() / km2
                }
                minKmList.add(ZalraLixDetailModel.ResultMinKmDur(keyKm, curDuration3, paceMinKM, speedLevel ?: TrackViewModel.SpeedType.Slow))
                // 0.0 means no split has been recorded yet.
                if (minPaceMinKM > paceMinKM || minPaceMinKM == 0.0) minPaceMinKM = paceMinKM
                if (maxPaceMinKM < paceMinKM) maxPaceMinKM = paceMinKM
                curDuration3 = 0L
                km1 = 0.0
            } else if (index == (entities.size - 1)) {
                km2 += km1
            }
            fitnessGoDetailsEntity.altitude?.let { altitude ->
                var yyy = 0.0
                try {
                    // Rounds to 0.1; only a change from the last rounded value adds a chart point,
                    // so a first altitude of 0.0 is never plotted.
                    yyy = BigDecimal(altitude).setScale(1, RoundingMode.HALF_DOWN).toDouble()
                } catch (e: Exception) {
                    // NaN or infinite altitude keeps 0
                }
                Logger.log(7, "alt========================${fitnessGoDetailsEntity.curDuration.toFloat()}=====${yyy}", null, false)
                if (yyy != lastAlt) {
                    val alt = yyy.toFloat()
                    val altTransform = UnitConverter.convertToFeet(alt, AppPreferences.unitSystem)
                    altDetail.add(Entry(fitnessGoDetailsEntity.curDuration.toFloat(), altTransform))
                    // altMax and altMin stay in metres and come only from plotted points, while
                    // the chart values go through convertToFeet.
                    if (null == altMax || altMax!! < alt) altMax = alt
                    if (null == altMin || altMin!! > alt) altMin = alt
                }
                // Sums the raw altitude of every point that has one; it is later divided by the
                // count of all points.
                altCount += altitude.toFloat()
                lastAlt = yyy
            }
            //============================步频===========================================
            curStepNum += fitnessGoDetailsEntity.curStepNum - (if (index == 1) 0 else oldItem.curStepNum)
            curDuration2 += times
            // Emits a cadence sample when the sport type is not 2, a minute or more has built up
            // and the workout lasts over 90000 ms; at the last point it flushes what is left if
            // that is at least 30 s with two or more samples, or over a minute.
            if ((item.fitnessGoEntity.motionFunType != 2 && curDuration2 >= changeDenominatorTime && item.fitnessGoEntity.duration > changeDenominatorTime / 2 + changeDenominatorTime)
                || (index == (entities.size - 1) && ((stepFrequency.size >= 2 && curDuration2 >= changeDenominatorTime / 2) || curDuration2 > changeDenominatorTime))
            ) {
                // Example: 180 steps over 60000 ms gives 180 steps per minute, cut to a whole
                // number.
                val frequency = if (curStepNum != 0) curStepNum / (curDuration2.toDouble() / changeDenominatorTime) else 0.0
                if (maxVolume < frequency) maxVolume = frequency
                stepFrequency.add(Entry(fitnessGoDetailsEntity.curDuration.toFloat(), frequency.toInt().toFloat()))
                curDuration2 = 0L
                curStepNum = 0
            }
            //记录最大海拔高度
            if (maxAltitude < (fitnessGoDetailsEntity.altitude ?: 0.0)) {
                maxAltitude = fitnessGoDetailsEntity.altitude ?: 0.0
                resultData.altHigh = maxAltitude
            }
            val cc = fitnessGoDetailsEntity.altitude ?: 0.0
            val m = oldItem.altitude ?: 0.0
            // Only rises count, and points at altitude 0 are skipped; the ground distance of those
            // rising steps goes into uphilSlope.
            if (index != 0 && cc != 0.0 && cc > m) {
                //累计爬升
                resultData.climbed += cc - m
                resultData.uphilSlope += DistanceCalculator.getDistance(fitnessGoDetailsEntity.latitude ?: 0.0, fitnessGoDetailsEntity.longitude ?: 0.0, oldItem.latitude
                    ?: 0.0, oldItem.longitude ?: 0.0)
            }
            oldItem = fitnessGoDetailsEntity
        } else {//处理最后一段的
            if (index == (entities.size - 1) && speedList.size >= 2 && km1 >= 0.8) {
                val speed = km1 / (curDuration3.toFloat() / TimeUnit.HOURS.toMillis(1))
                if (maxSpeed < speed) maxSpeed = speed
                speedList.add(Entry(fitnessGoDetailsEntity.curDuration.toFloat(), UnitConverter.convertSpeed(speed.toFloat(), AppPreferences.unitSystem, 2)))
            }
        }
    }
    // average speed over the whole duration replaces a missing or lower maximum
    val averageSpeed = km2 / (item.fitnessGoEntity.duration.toFloat() / TimeUnit.HOURS.toMillis(1))
    // Example: km2 = 5 over 1800000 ms gives 5 / 0.5 = 10 km/h.
    if (maxSpeed == 0.0 || averageSpeed > maxSpeed) {
        maxSpeed = averageSpeed
    }
    hourSpeeds.speedHighest = maxSpeed.toFloat().roundHalfUp(2)
    // The origin entry also means maxBy always has an element.
    speedList.add(0, Entry(0f, 0f))
    val highest = speedList.maxBy { it.y }
    // Raises the tallest chart point to the reported top speed.
    if (highest.y < hourSpeeds.speedHighest) {
        highest.y = hourSpeeds.speedHighest
    }
    // Needs at least one real entry besides the origin.
    if (item.fitnessGoEntity.motionFunType == 2 && speedList.size >= 2)
        resultDetail.speedData.postValue(hourSpeeds)
    //处理高程数据
    if (altDetail.isNotEmpty() && item.fitnessGoEntity.goType != GoType.PLAN_MACHINE)
        // Posts the max, the range rounded to 0.1, the mean altitude and the series; machine-type
        // goals get none.
        resultDetail.altData.postValue(ZalraLixDetailModel.ResultAltData(altMax ?: 0f, abs((altMax ?: 0f) - (altMin ?: 0f)).roundHalfDown(1), altCount / entities.size, altDetail))
    resultDetail.resultData.postValue(resultData)
    //======第二个图形数据=====
    stepFrequency.add(0, Entry(0f, 0f))
    // Size 2 or more means at least one real sample after the origin.
    if (stepFrequency.size >= 2 && item.fitnessGoEntity.motionFunType != 2)
        resultDetail.frequencyData.postValue(ZalraLixDetailModel.ResultStepFrequencyData(maxVolume.toInt(), stepFrequency))

    //====计算每km时间
    val averagePace = max(item.fitnessGoEntity.duration.toFloat() / changeDenominatorTime / km2, minPaceMinKM)
    // Time that falls outside the closed splits.
    val restDuration = item.fitnessGoEntity.duration - curDuration4
    resultDetail.minKmData.postValue(ZalraLixDetailModel.ResultMinKmData(averagePace, minPaceMinKM, maxPaceMinKM, maxSpeed, restDuration, item, minKmList))
}
