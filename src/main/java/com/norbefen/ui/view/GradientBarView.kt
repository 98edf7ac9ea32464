/*
 * Paints its whole bounds with a left-to-right GradientDrawable whose corners all share one
 * radius, 5 dp by default. Colors come only from setGradientColors, which requires exactly four.
 * Both setters invalidate, so the next onDraw applies the change.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import dimens.DensityUtils

class GradientBarView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private var gradient: GradientDrawable? = null
    private var cornerRadius: Float = DensityUtils.dpToPx(this, 5).toFloat()

    init {
        // 创建渐变背景
        gradient = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds and radii are applied again on every draw, so size changes and setCornerRadius
        // take effect with no extra bookkeeping. The eight values are the x and y radii of the
        // four corners.
        gradient!!.setBounds(0, 0, width, height)
        gradient!!.cornerRadii = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
        gradient!!.draw(canvas)
    }

    // 支持动态设置角半径
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    // 设置渐变颜色
    fun setGradientColors(colors: IntArray) {
        if (colors.size != 4) {
            throw IllegalArgumentException("Colors array must contain exactly 4 colors.")
        }
        gradient!!.colors = colors
        invalidate()
    }
}
