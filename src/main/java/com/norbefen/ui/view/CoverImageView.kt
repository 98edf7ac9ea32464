/*
 * Draws a placeholder behind the image. First comes a rounded rectangle in color c3 that uses the
 * shape's top-left corner size, then a centered icon, and then the ShapeableImageView content on
 * top. onSizeChanged stores the size and the bounding RectF that onDraw relies on. The lateinit
 * rectF must be set before the first draw.
 */
package com.norbefen.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.imageview.ShapeableImageView
import com.healthapplines.android.pedometer.R
import com.norbefen.StepApp

class CoverImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ShapeableImageView(context, attributeSet) {
    private val paint = Paint().apply {
        this.isAntiAlias = true
    }
    private var viewWidth = 0
    private var viewHeight = 0
    private lateinit var rectF: RectF
    override fun onDraw(canvas: Canvas) {
        // The color and the corner radius are read again on every draw, so theme or shape changes
        // show up on the next draw.
        paint.color = resources.getColor(R.color.c3, null)
        val imageShape = shapeAppearanceModel.topLeftCornerSize.getCornerSize(rectF)
        canvas.drawRoundRect(
            rectF, imageShape, imageShape, paint
        )
        val settings = StepApp.SettingsProvider.service
        settings.checkState()
        // When the view is taller than or as tall as it is wide, the icon is half the width; when
        // it is wider, it is a quarter of the width. For example, 400x200 gives 100px, placed at
        // left 150 and top 50.
        val drawSize = if (viewWidth <= viewHeight) {
            viewWidth / 2
        } else {
            viewWidth / 4
        }
        val left = (viewWidth - drawSize) / 2f
        val top = (viewHeight - drawSize) / 2f
        canvas.translate(left, top)
        val drawable = AppCompatResources.getDrawable(context, R.drawable.svg_null_sports_c4)
        drawable?.setBounds(
            0, 0, drawSize, drawSize
        )
        drawable?.draw(canvas)

        // Undoing the translation lets super.onDraw paint the image at the view's origin, on top
        // of the placeholder.
        canvas.translate(-left, -top)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // A zero-size layout still yields a valid, empty rectangle here.
        rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }
}
