/*
 * Draws a horizontal progress bar with a rounded track and fill, plus taller rounded markers at
 * the boundaries between a fitness plan's bars. setFitnessPlanWithAll stores the plan, counts its
 * bars and sets max to the plan's total length in seconds, so progress is meant to be given in
 * seconds as well. onDraw places each marker at the cumulative seconds of the bars before it.
 * Markers the fill has already reached take the fill color; the rest take the track color.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.widget.ContentLoadingProgressBar
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.FitnessPlanWithAll

class FitnessProgressView(context: Context, attrs: AttributeSet?) :
    ContentLoadingProgressBar(context, attrs) {

    private fun Int.dpToPx(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics
        )
    }

    // 配置参数
    private val trackHeight: Float = 4.dpToPx()     // 默认进度条高度
    private val activeHeight: Float = 12.dpToPx()     // 动作时高度
    private val segmentWidth: Float = 4.dpToPx()    // 动作时宽度
    private val cornerRadius: Float = 14.dpToPx()      // 动作时圆角
    /**
     * Kept separately because trackPaint.color is overwritten for each marker in onDraw and
     * restored from this value before the track is drawn.
     */
    private val trackColor: Int = 0xFFDFE0E3.toInt()
    private val trackPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = trackColor
            strokeWidth = segmentWidth
        }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.c5)
        strokeWidth = segmentWidth
    }
    private var plan: FitnessPlanWithAll? = null
    private var barCount = 0
    private var totalSeconds = 0  // 总时间（秒）

    // 绘制区域
    private val trackRect = RectF()
    private val progressRect = RectF()
    private val segmentRect = RectF()

    override fun onDraw(canvas: Canvas) {
        // 1. 绘制背景轨道
        val top = (height - trackHeight) / 2
        val bottom = (height + trackHeight) / 2
        val radius = trackHeight / 2
        trackRect.set(0f, top, width.toFloat(), bottom)

        trackPaint.color = trackColor
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)


        val curProgress = progress
        val progressPaint =
            progressPaint
        // 2. 绘制当前进度
        if (curProgress > 0) {
            // Integer arithmetic, multiplied before dividing: width 300, progress 90 and max 180
            // give 27000 / 180 = 150 px.
            val progressWidth = width * curProgress / max
            progressRect.set(0f, top, progressWidth.toFloat(), bottom)
            canvas.drawRoundRect(progressRect, radius, radius, progressPaint)
        }

        // 3. 绘制动作片段之间的分隔块
        if (barCount > 0 && plan != null) {
            var totalS = 0
            // Stops before the last bar, whose end is the right edge. Bars of 2, 3 and 5 minutes
            // give totalSeconds 600 and markers at 120 and 300 seconds, which is 20% and 50% of
            // the width.
            for (i in 0 until barCount - 1) {
                totalS += (plan!!.fitnessBarList[i].minute * 60)
                val segPos = totalS.toFloat() / totalSeconds * width

                // 绘制矩形区域
                segmentRect.set(
                    segPos - segmentWidth / 2,
                    (height - activeHeight) / 2,
                    segPos + segmentWidth / 2,
                    (height + activeHeight) / 2,
                )


                // A marker exactly at the end of the fill counts as reached.
                trackPaint.color =
                    if (segPos <= width * curProgress / max) progressPaint.color else trackColor
                // 绘制圆角矩形

                canvas.drawRoundRect(segmentRect, cornerRadius, cornerRadius, trackPaint)

            }
        }
    }

    /**
     * Resets max, so progress values set earlier are measured against the new total. An empty list
     * leaves max at 0 and draws no markers.
     */
    fun setFitnessPlanWithAll(fitnessPlanWithAll: FitnessPlanWithAll) {
        plan = fitnessPlanWithAll
        barCount = fitnessPlanWithAll.fitnessBarList.size
        totalSeconds = 0
        for (i in fitnessPlanWithAll.fitnessBarList) {
            totalSeconds += (i.minute * 60)
        }
        max = totalSeconds
    }
}
