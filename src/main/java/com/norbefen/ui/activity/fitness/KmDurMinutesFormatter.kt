package com.norbefen.ui.activity.fitness

import o2.d_2
import app.util.date.DateUtils

class KmDurMinutesFormatter : d_2() {

    /**
     * The value is truncated to a whole Long before formatting.
     */
    override fun a(f: Float): String {
        return DateUtils.formatMinutesSeconds(f.toLong())
    }
}
