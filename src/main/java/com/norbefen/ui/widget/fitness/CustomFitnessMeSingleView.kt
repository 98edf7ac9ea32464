/*
 * Inflates its layout into this frame and exposes the binding for callers to fill. The nested Mode
 * enum is only declared here, and the view stores no mode.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.norbefen.databinding.LayoutCustomFitnessMeSingleBinding

class CustomFitnessMeSingleView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    enum class Mode {
        ME,
        CUSTOM
    }

    val binding = LayoutCustomFitnessMeSingleBinding.inflate(LayoutInflater.from(context), this, true)
}
