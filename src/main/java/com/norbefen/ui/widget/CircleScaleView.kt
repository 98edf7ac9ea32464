package com.norbefen.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.healthapplines.android.pedometer.R

/**
 * Ring split into three arcs (high, normal, low) whose sweeps follow the ratios; the ratios are
 * shares of 1 set by the caller, which calls invalidate afterwards.
 */
class CircleScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var highRatio = 0f
    var normalRatio = 0f
    var lowRatio = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val colors: IntArray
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleScaleView)
        paint.strokeWidth = a.getDimension(R.styleable.CircleScaleView_circleWidth, 12 * resources.displayMetrics.density)
        colors = intArrayOf(
            a.getColor(R.styleable.CircleScaleView_firstColor, Color.rgb(0xF8, 0x7F, 0x10)),
            a.getColor(R.styleable.CircleScaleView_secondColor, Color.rgb(0x00, 0xC6, 0x82)),
            a.getColor(R.styleable.CircleScaleView_thirdlyColor, Color.rgb(0x3F, 0x60, 0xFF))
        )
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        val size = minOf(width, height).toFloat()
        rect.set(half, half, size - half, size - half)
        var start = -90f
        floatArrayOf(highRatio, normalRatio, lowRatio).forEachIndexed { i, ratio ->
            if (ratio.isNaN() || ratio <= 0f) return@forEachIndexed
            paint.color = colors[i]
            canvas.drawArc(rect, start, ratio * 360f, false, paint)
            start += ratio * 360f
        }
    }
}
