package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The pointing hand of a permission guide. It carries the path of its tap gesture: it moves
 * from its place by (fromXDelta, fromYDelta) to (toXDelta, toYDelta) pixels in animDuration ms.
 */
class GuideHandView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val density = resources.displayMetrics.density
    val fromXDelta = 0f
    val toXDelta = 24 * density
    val fromYDelta = 0f
    val toYDelta = 24 * density
    val animDuration = 800L
}
