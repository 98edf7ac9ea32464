/*
 * Builds the water-intake summary for the last seven days and places it on the model. Today's
 * records are summed in time order. The seven days ending today are each seeded with an empty
 * entry and filled from one database query. Walking those entries yields the highest and lowest
 * day, the week total and the chart points. The average divides the total by how many of those
 * days have passed since the first record or the install.
 */
package com.norbefen.ui.viewmodel

import android.util.ArrayMap
import androidx.core.content.ContextCompat
import app.chart.HeartRateEntryData
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.DrinkWaterEntity
import app.prefs.AppPreferences
import app.util.date.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class WaterInsightCoroutine(private val model: WaterViewModel) {

    suspend fun invokeSuspend() {

        var highest : DrinkWaterEntity? = null

        var lowest : DrinkWaterEntity? = null

        val chartData :ArrayList<HeartRateEntryData> = arrayListOf()

        var totalDrinkWater = 0

        Calendar.getInstance().apply {
            add(Calendar.DATE, -7)
        }

        val endDate = System.currentTimeMillis()
        val chartDates: ArrayList<String> = ArrayList()
        // i = 0 is today and i = 6 is six days back.
        for (i in 0..6) {
            chartDates.add(DateUtils.formatIsoDate(Date(endDate - TimeUnit.DAYS.toMillis(1) * i)))
        }
        val todayString = DateUtils.formatIsoDate(Date(endDate))

        val drinkWaterDao = SQLDatabase.getInstance().drinkWaterDao()

        // 按时间顺序累加今天的饮水量，时间戳取最后一条
        val today = DrinkWaterEntity(0, todayString, 0, 0)
        // When the query returns null, the null-safe chain leaves today at 0 with timestamp 0.
        drinkWaterDao.query(todayString)?.sortedWith(DrinkWaterTimeComparator())?.forEach {
            today.value = today.value + it.value
            today.timeStamp = it.timeStamp
        }
        val dataMap: ArrayMap<String, DrinkWaterEntity> = ArrayMap()
        for (date in chartDates) {
            val timeStamp = DateUtils.parseMillis(date, "yyyy-MM-dd")
            dataMap[date] = DrinkWaterEntity(0, date, timeStamp, 0)
        }
        val weekList = drinkWaterDao.query(chartDates)
        weekList.forEach {
            // Each returned row's date must be one of the seven seeded keys, or the !! throws.
            dataMap[it.date]!!.value = dataMap[it.date]!!.value + it.value
            dataMap[it.date]!!.timeStamp = it.timeStamp
        }

        dataMap.values.forEachIndexed { _,  day ->
            if (highest == null || day.value > highest!!.value) {
                highest = day
            }
            if (lowest == null || day.value <= lowest!!.value) {
                lowest = day
            }
            totalDrinkWater += day.value

            val ret: HeartRateEntryData  = HeartRateEntryData(
                day.value.toFloat(),
                DateUtils.formatChartLabel(Date(day.timeStamp)),
                ContextCompat.getColor(Ktx.application, R.color.color_water)
            )
            chartData.add(ret)
        }

        // 统计天数从首条记录日与安装日中较早者开始，最多 7 天
        val sinceMillis = DateUtils.startOfDayMillis(DateUtils.startOfDayMillis(weekList.getOrNull(0)?.timeStamp)
            .takeIf { it > 0L }
            ?.let { minOf(AppPreferences.getAppFirstInstallTime(), it) }
                ?: AppPreferences.getAppFirstInstallTime())

        // Whole days from the start point to today's midnight, counting today and kept within
        // 1..7; for example, a start two days ago gives 2 + 1 = 3.
        val sinceDayCount = DateUtils.startOfDayMillis(System.currentTimeMillis())
            .minus(sinceMillis)
            .div(86400000)
            .coerceAtLeast(0)
            .plus(1)
            .coerceAtMost(7)

        val averageValue: Int = if (weekList.isEmpty()) 0 else (totalDrinkWater.toFloat() / sinceDayCount).roundToInt()

        model.todayValue = today.value

        model.insightData.value = WaterViewModel.InsightData(today.value, highest, lowest, averageValue, chartData, today.timeStamp)
    }


    internal class DrinkWaterTimeComparator : Comparator<DrinkWaterEntity> {
        override fun compare(o1: DrinkWaterEntity, o2: DrinkWaterEntity): Int {
            return o1.timeStamp.compareTo(o2.timeStamp)
        }
    }
}
