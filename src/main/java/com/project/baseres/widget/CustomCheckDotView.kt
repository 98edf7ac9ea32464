/*
 * Works out all geometry from the current width and height at each draw, so the mark scales with
 * its layout. One Paint is reset for each circle, and setSelected forces a redraw so onDraw sees
 * the new state.
 */
package com.project.baseres.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.project.baseres.R

/**
 * Round check mark for single-choice rows: a grey ring when not selected, a ring with a filled dot
 * in the accent colour when selected (setSelected).
 */
class CustomCheckDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    /**
     * 1.5 dp in pixels, for example 4.5 px at density 3.
     */
    private val ringWidth = resources.displayMetrics.density * 1.5f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val checkedColor = ContextCompat.getColor(context, R.color.c5)
    private val uncheckedColor = ContextCompat.getColor(context, R.color.t4)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Taking off the full ring width keeps the stroke inside the view. For example, 48 px at
        // density 3 gives a radius of 24 − 4.5 = 19.5.
        val radius = minOf(width, height) / 2f - ringWidth
        // A view too small for the ring draws nothing.
        if (radius <= 0f) return
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.color = if (isSelected) checkedColor else uncheckedColor
        canvas.drawCircle(cx, cy, radius, paint)
        if (isSelected) {
            paint.style = Paint.Style.FILL
            canvas.drawCircle(cx, cy, radius / 2f, paint)
        }
    }
}
