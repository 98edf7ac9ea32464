/*
 * Keeps a single progress value, clamped to 0..100, and draws it as that share of the arc between
 * the configured angles. setProgress either writes the value directly or runs a ValueAnimator from
 * the current value to the target; each frame stores the animated value and redraws. Angles,
 * colours, stroke width and duration come from styled attributes, with defaults when they are
 * absent.
 */
package com.norbefen.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.healthapplines.android.pedometer.R

/**
 * Ring progress: a background arc from startAngle to endAngle and, over it, the part of that arc
 * the progress (0–100) covers. Animated changes run over the configured duration.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val duration: Int
    private val startAngle: Int
    private val endAngle: Int
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val rect = RectF()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        duration = a.getInt(R.styleable.CircleProgressView_cp_duration, 500)
        startAngle = a.getInt(R.styleable.CircleProgressView_cp_startAngle, -90)
        // The defaults of -90 to 270 make a full circle that starts at the top.
        endAngle = a.getInt(R.styleable.CircleProgressView_cp_endAngle, 270)
        bgPaint.color = a.getColor(R.styleable.CircleProgressView_cp_backgroundColor, Color.LTGRAY)
        progressPaint.color = a.getColor(R.styleable.CircleProgressView_cp_progressColor, Color.rgb(0x2E, 0x7D, 0xF6))
        // Both arcs share one stroke width, 4 dp by default.
        val width = a.getDimension(R.styleable.CircleProgressView_cp_progressWidth, 4 * resources.displayMetrics.density)
        bgPaint.strokeWidth = width
        progressPaint.strokeWidth = width
        a.recycle()
    }

    fun setProgress(value: Int) = setProgress(value.toFloat(), false)

    /**
     * Same as setProgress, except the caller chooses whether to animate.
     */
    fun refreshUi(value: Int, anim: Boolean) = setProgress(value.toFloat(), anim)

    fun setProgress(value: Float, anim: Boolean) {
        // Cancelling first lets a new value replace an animation in flight. The new animation
        // starts from wherever progress stopped.
        animator?.cancel()
        // Out-of-range values clamp: 150 becomes 100 and -5 becomes 0.
        val target = value.coerceIn(0f, 100f)
        if (anim) {
            animator = ValueAnimator.ofFloat(progress, target).apply {
                duration = this@CircleProgressView.duration.toLong()
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = target
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke width keeps the stroke inside the view's bounds.
        val half = bgPaint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        val sweep = (endAngle - startAngle).toFloat()
        canvas.drawArc(rect, startAngle.toFloat(), sweep, false, bgPaint)
        // Example: with the default 360° sweep and progress 25, the arc sweeps 90° clockwise from
        // -90, that is, from the top to the right.
        canvas.drawArc(rect, startAngle.toFloat(), sweep * progress / 100f, false, progressPaint)
    }
}
