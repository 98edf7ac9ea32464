package com.norbefen.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The map toggle of the workout control bar: enabled while the map may be switched, selected
 * while the map is open (its drawable state shows which).
 */
class MapStateView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setState(enableMap: Boolean, openMap: Boolean) {
        isEnabled = enableMap
        isSelected = openMap
    }
}
