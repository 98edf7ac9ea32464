/*
 * The ruler's whole position is one float, offset: the pixels from the first scale to the centre
 * line, held between 0 and maxOffset. Dragging changes it directly. A fast release hands it to an
 * OverScroller, which computeScroll reads back frame by frame. A slow release, or the end of a
 * fling, calls snap, which rounds to the nearest scale and notifies the listener. Setting
 * centerValue moves the ruler without snapping. onDraw only reads offset.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.healthapplines.android.pedometer.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal ruler: one tick per scale, a long labelled tick every tenth. Dragging and flinging
 * move the scales under the centre line; when the motion stops the ruler snaps to the nearest scale
 * and reports it through [ScrollStopListener].
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface ScrollStopListener {
        fun onScrollStopped(selectedValue: Int)
    }

    private val density = resources.displayMetrics.density
    /**
     * Scales are 10 dp apart; every conversion between offset and a value multiplies or divides by
     * this.
     */
    private val scaleSpacing = 10 * density
    private var centerHeight: Float
    private var highScaleHeight: Float
    private var normalScaleHeight: Float
    /**
     * Value of the first scale: scale i stands for startScales + i.
     */
    private var startScales: Int
    /**
     * The last scale is totalScales - 1 past the first. The default of 301 covers start through
     * start + 300.
     */
    private var totalScales: Int
    private var decimalLabels = false

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = density
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x2E, 0x7D, 0xF6)
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    /**
     * Releases at or below the minimum snap at once; faster ones fling, with the velocity capped
     * at the maximum.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var lastX = 0f
    /**
     * True from ACTION_DOWN until snap. computeScroll does nothing while it is false.
     */
    private var moving = false

    /** Distance in px from the first scale to the one under the centre line. */
    private var offset = 0f

    private var scrollStopListener: ScrollStopListener? = null
    val onScrollStopListener: ScrollStopListener? get() = scrollStopListener

    /** While true, touches leave the selected value as it is. */
    var isValueLocked = false

    /** The scale value under the centre line. */
    var centerValue: Float
        get() = startScales + offset / scaleSpacing
        set(value) {
            // Stopping the scroller first keeps a running fling from overwriting the new offset on
            // the next frame.
            scroller.forceFinished(true)
            // Example with startScales 0, density 2 (20 px spacing) and value 62.7: 62.7 × 20 =
            // 1254 px. Values outside the range clamp to the first or last scale.
            offset = ((value - startScales) * scaleSpacing).coerceIn(0f, maxOffset())
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RulerView)
        // Without attributes the defaults apply: heights of 40, 28 and 16 dp, start 0 and 301
        // scales.
        centerHeight = a.getDimension(R.styleable.RulerView_centerHeight, 40 * density)
        highScaleHeight = a.getDimension(R.styleable.RulerView_highScaleHeight, 28 * density)
        normalScaleHeight = a.getDimension(R.styleable.RulerView_normalScaleHeight, 16 * density)
        startScales = a.getInt(R.styleable.RulerView_startScales, 0)
        totalScales = a.getInt(R.styleable.RulerView_totalScales, 301)
        a.recycle()
    }

    fun setOnScrollStopListener(listener: ScrollStopListener?) {
        scrollStopListener = listener
    }

    fun setDefaultSelectedScale(scale: Int) {
        // Goes through the centerValue setter, so the value is clamped and no snap happens.
        centerValue = scale.toFloat()
    }

    /** Sets the number of scales; with [decimal] the labels read in tenths (57 shows 5.7). */
    fun updateScale(total: Int, decimal: Boolean = false) {
        totalScales = total
        decimalLabels = decimal
        // Re-clamps offset so the centre stays on the ruler when it gets shorter. decimalLabels
        // only changes the drawn text.
        offset = offset.coerceIn(0f, maxOffset())
        invalidate()
    }

    /**
     * Offset of the last scale. It is 0 when totalScales is 0 or less. With 301 scales and 20 px
     * spacing it is 6000 px.
     */
    private fun maxOffset() = (totalScales - 1).coerceAtLeast(0) * scaleSpacing

    /**
     * Rounds to the nearest scale: offset 1254 at 20 px spacing is 62.7, which rounds to 63.
     */
    private fun selectedScale() = startScales + (offset / scaleSpacing).roundToInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = width / 2f
        val bottom = height.toFloat()
        // Only scales within half the width of the centre are drawn. For example, width 400,
        // offset 1254 and spacing 20 give first = 1054 / 20 → 52 and last = 1454 / 20 → 72, plus 1
        // = 73.
        val first = ((offset - center) / scaleSpacing).toInt().coerceAtLeast(0)
        val last = ((offset + center) / scaleSpacing).toInt() + 1
        for (i in first..minOf(last, totalScales - 1)) {
            // Scale i sits i × spacing right of the first scale, shifted left by offset so the
            // selected scale lands on the centre.
            val x = center + i * scaleSpacing - offset
            val value = startScales + i
            // Long ticks are chosen by value, not by index, so a startScales that is not a
            // multiple of 10 shifts where they fall.
            val high = value % 10 == 0
            canvas.drawLine(x, bottom, x, bottom - if (high) highScaleHeight else normalScaleHeight, tickPaint)
            if (high) {
                // Decimal labels use integer division, so value 60 shows 6.
                val label = if (decimalLabels) (value / 10).toString() else value.toString()
                canvas.drawText(label, x, bottom - highScaleHeight - 4 * density, textPaint)
            }
        }
        // Drawn last, so the centre line lies over the ticks.
        canvas.drawLine(center, bottom, center, bottom - centerHeight, centerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A locked ruler still consumes the event, so the parent gets no scroll from it either.
        if (isValueLocked) return true
        // Each gesture gets its own tracker: created on the first event and recycled on release.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastX = event.x
                moving = true
                // Stops ancestors such as a horizontal pager from taking the drag over.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left lowers x, which raises offset and therefore the value.
                // The clamp keeps the drag inside the ruler.
                offset = (offset + lastX - event.x).coerceIn(0f, maxOffset())
                lastX = event.x
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity is measured in px per second and capped at the system maximum.
                tracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                val vx = tracker.xVelocity
                tracker.recycle()
                velocityTracker = null
                if (abs(vx) > minFlingVelocity) {
                    // The velocity is negated so that a leftward swipe raises offset, as a drag
                    // does. The fling is bounded to 0..maxOffset.
                    scroller.fling(offset.toInt(), 0, -vx.toInt(), 0, 0, maxOffset().toInt(), 0, 0)
                    postInvalidateOnAnimation()
                } else {
                    snap()
                }
            }
        }
        return true
    }

    override fun computeScroll() {
        // moving is set only on ACTION_DOWN, so the scroller is read only after a touch has
        // started a gesture.
        if (!moving) return
        if (scroller.computeScrollOffset()) {
            offset = scroller.currX.toFloat()
            postInvalidateOnAnimation()
        } else if (scroller.isFinished && velocityTracker == null) {
            snap()
        }
    }

    /** Settles on the nearest scale and reports it. */
    private fun snap() {
        // Clearing moving first stops computeScroll from snapping again on the next frame.
        moving = false
        val scale = selectedScale()
        // Puts offset exactly on the scale: 63 at 20 px spacing gives 1260 px.
        offset = ((scale - startScales) * scaleSpacing).coerceIn(0f, maxOffset())
        invalidate()
        // The listener receives the scale's value, not its index.
        scrollStopListener?.onScrollStopped(scale)
    }
}
