package com.norbefen.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A wheel of text items, built on NumberPicker: the position of an item is the picker value.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    /** Told when the user settles the wheel on another item. */
    fun interface OnWheelChangedListener {
        fun onWheelSelected(position: Int)
    }

    var listener: OnWheelChangedListener? = null

    /** Position of the item in the middle of the wheel. */
    val currentPosition: Int
        get() = value

    fun setData(list: List<String>) {
        // displayedValues must be cleared before the range shrinks below its length.
        displayedValues = null
        minValue = 0
        maxValue = (list.size - 1).coerceAtLeast(0)
        displayedValues = if (list.isEmpty()) null else list.toTypedArray()
    }

    /** Moves to position without telling the listener; positions outside the data are clamped. */
    fun setSelectedItemPosition(position: Int, smooth: Boolean = false) {
        value = position.coerceIn(minValue, maxValue)
    }

    fun setOnWheelChangedListener(listener: OnWheelChangedListener) {
        this.listener = listener
        setOnValueChangedListener { _, _, newVal -> listener.onWheelSelected(newVal) }
    }
}
