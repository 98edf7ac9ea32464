/*
 * Inflates its layout into this frame and exposes the binding for callers to fill. The nested Tab
 * enum is only declared here, and the view stores no tab.
 */
package com.norbefen.ui.widget.fitness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.norbefen.databinding.LayoutCustomFitnessSingleBinding

class CustomFitnessSingleView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {

    enum class Tab {
        HOME,
        ME,
        CUSTOM
    }

    val binding = LayoutCustomFitnessSingleBinding.inflate(LayoutInflater.from(context), this, true)
}
