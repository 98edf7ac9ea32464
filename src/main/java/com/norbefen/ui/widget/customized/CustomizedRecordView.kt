/*
 * Shows a fitness plan as a calendar limited to the plan's first and last record dates, tagging
 * each day with a progress percentage and labelling the visible week. setData sets the range,
 * scrolls to the current week, registers a week-change listener carrying the same bounds and draws
 * the first label through updateWeekRange. The previous and next arrows are wired in init to
 * listeners holding this view, and updateWeekRange disables each arrow once the plan's edge is in
 * view.
 */
package com.norbefen.ui.widget.customized

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ext.bind
import app.util.date.setTint
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.LayoutCustomizedRecordBinding
import com.norbefen.db.entity.FitnessState
import com.norbefen.model.CustomizedTrainRecord
import com.norbefen.ui.widget.calendar.MPProgressMonthView
import com.norbefen.ui.widget.calendar.MPProgressWeekView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import listener.NextWeekClickListener
import listener.PreviousWeekClickListener
import listener.WeekChangeListener

class CustomizedRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val binding = LayoutCustomizedRecordBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Month and week views are passed as classes for the calendar library to instantiate.
        binding.calendarView.setMonthView(MPProgressMonthView::class.java)
        binding.calendarView.setWeekView(MPProgressWeekView::class.java)
        //添加事件
        binding.ivStartArrow.bind(PreviousWeekClickListener(this))
        binding.ivEndArrow.bind(NextWeekClickListener(this))
    }

    /**
     * 更新周范围
     * @param weekCalendars   当前周
     * @param fpStartDateMillis 周计划开始时间
     * @param fpEndDateMillis   周计划结束时间
     */
    fun updateWeekRange(weekCalendars: List<com.haibin.calendarview.Calendar>, fpStartDateMillis: Long, fpEndDateMillis: Long) {
        // 直接比较日期（年月日）
        val calendar = Calendar.getInstance()
        // Plan bounds become year, 1-based month and day in the default time zone, the same form
        // as the library day fields compared below.
        calendar.timeInMillis = fpStartDateMillis  // 使用周计划开始日期
        val startYear = calendar.get(Calendar.YEAR)
        val startMonth = calendar.get(Calendar.MONTH) + 1
        val startDay = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.timeInMillis = fpEndDateMillis // 使用周计划结束日期
        val endYear = calendar.get(Calendar.YEAR)
        val endMonth = calendar.get(Calendar.MONTH) + 1
        val endDay = calendar.get(Calendar.DAY_OF_MONTH)
        // These are set when some day of the given week equals the plan's start or end day
        // exactly.
        var isStartMonth = false // 当前周包含计划开始日期
        var isEndMonth = false   // 当前周包含计划结束日期
        for (c in weekCalendars) {
            if (c.year == startYear && c.month == startMonth && c.day == startDay) {
                isStartMonth = true
            }
            if (c.year == endYear && c.month == endMonth && c.day == endDay) {
                isEndMonth = true
            }
        }

        // Both arrows are made visible on each call; only their tint and enabled state vary.
        binding.ivStartArrow.visibility = View.VISIBLE
        binding.ivEndArrow.visibility = View.VISIBLE

        val dateFormat = SimpleDateFormat("MM.dd")
        // In the week holding the plan start, the label begins at the plan start and the back
        // arrow is greyed and disabled. Elsewhere the label starts on the week's first day with
        // the arrow active. first() and last() throw on an empty week list.
        val firstDayShow = if (isStartMonth) {
            binding.ivStartArrow.setTint(ContextCompat.getColor(binding.ivStartArrow.context, R.color.t5))
            binding.ivStartArrow.isEnabled = false
            dateFormat.format(Date(fpStartDateMillis))
        }else{
            binding.ivStartArrow.setTint(ContextCompat.getColor(binding.ivStartArrow.context, R.color.t1))
            binding.ivStartArrow.isEnabled = true
            dateFormat.format(Date(weekCalendars.first().timeInMillis))
        }
        val endDayShow = if (isEndMonth) {
            binding.ivEndArrow.setTint(ContextCompat.getColor(binding.ivEndArrow.context, R.color.t5))
            binding.ivEndArrow.isEnabled = false
            dateFormat.format(Date(fpEndDateMillis))
        }else{
            binding.ivEndArrow.setTint(ContextCompat.getColor(binding.ivEndArrow.context, R.color.t1))
            binding.ivEndArrow.isEnabled = true
            dateFormat.format(Date(weekCalendars.last().timeInMillis))
        }
        binding.tvDateRange.text = "${firstDayShow} ~ ${endDayShow}"
    }


    fun setData(datas: List<CustomizedTrainRecord>) {
        // Records must be non-empty and ordered by date, because the first and last give the
        // calendar range and the week-change bounds.
        val fpStartDateMillis= datas.first().fitnessPlanEntity.cusDateMillis
        val fpEndDateMillis = datas.last().fitnessPlanEntity.cusDateMillis

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = fpStartDateMillis
        val startYear = calendar.get(Calendar.YEAR)
        val startMonth = calendar.get(Calendar.MONTH) + 1  // Calendar.MONTH 是从 0 开始的
        val startDay = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.timeInMillis = fpEndDateMillis
        val endYear = calendar.get(Calendar.YEAR)
        val endMonth = calendar.get(Calendar.MONTH) + 1
        val endDay = calendar.get(Calendar.DAY_OF_MONTH)
        // The calendar scrolls to the current week only after the range is set. The label is then
        // computed from the calendar's current week.
        binding.calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
        //滚到当前周
        binding.calendarView.scrollToCurrent(false)
        //周切换监听
        binding.calendarView.setOnWeekChangeListener(WeekChangeListener(this, fpStartDateMillis,fpEndDateMillis))
        //更新初始周范围
        updateWeekRange(binding.calendarView.currentWeekCalendars, fpStartDateMillis, fpEndDateMillis)
        //日历设置标签
        val map = mutableMapOf<String, com.haibin.calendarview.Calendar>()
        // Each record becomes one scheme entry keyed by its day calendar's toString(). Records
        // whose calendars give the same string leave only the later one.
        datas.forEach {
            calendar.timeInMillis = it.fitnessPlanEntity.cusDateMillis
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1  // Calendar.MONTH 是从 0 开始的
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // OVER plans always show "100", while others are capped at "95", so an unfinished plan
            // never displays full.
            var progress: String
            // 判断计划状态

            if (it.fitnessPlanEntity.fitnessState == FitnessState.OVER) {
                // 计划已经完成，直接设置为 "100%"
                progress = "100"
            } else {
                // 进行计划时，根据实际的时长来计算进度
                val fitnessGoEntity = it.fitnessGoEntity
                // Without a go entity, no time counts as done, which gives "0".
                val actualDuration = fitnessGoEntity?.duration ?: 0L  // 获取当前运动时长
                // Example: 30 minutes gives 1,800,000 ms. 900,000 ms done gives a ratio of 0.5,
                // shown as "50". With 0 minutes, a zero duration gives NaN, which is shown as "0",
                // while a positive one gives infinity, shown as "95".
                val totalPlannedDuration = it.fitnessPlanEntity.totalMinute * 60 * 1000  // 计划的总时长（分钟转换为毫秒）
                // 计算实际进度
                val progressRatio = (actualDuration/ totalPlannedDuration.toFloat()).let { if (it.isNaN()) 0f else it }
                // 如果进度大于等于 95%，将其限制为 95%
                progress =if(progressRatio >= 0.95f){
                    "95"
                } else {
                    (progressRatio * 100).roundToInt().toString()  // 计算进度并四舍五入
                }
            }

            // 创建并填充 Calendar 对象
            val calendar = com.haibin.calendarview.Calendar().apply {
                // year, month and day are the 1-based values read from the shared java Calendar,
                // which this local name shadows for the rest of the iteration.
                this.year = year
                this.month = month
                this.day = day
                this.schemeColor = 0
                // The progress text is stored as the scheme string, and the scheme colour is left
                // at 0.
                this.scheme = progress
            }

            // 放入 map
            map[calendar.toString()] = calendar
        }

        // The map is handed to the calendar only after every record is processed.
        binding.calendarView.setSchemeDate(map)
    }
}
