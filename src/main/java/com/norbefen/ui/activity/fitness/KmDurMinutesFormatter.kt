package com.norbefen.ui.activity.fitness

import com.github.mikephil.charting.formatter.ValueFormatter
import app.util.date.DateUtils

class KmDurMinutesFormatter : ValueFormatter() {

    /**
     * The value is truncated to a whole Long before formatting.
     */
    override fun getFormattedValue(value: Float): String {
        return DateUtils.formatMinutesSeconds(value.toLong())
    }
}
