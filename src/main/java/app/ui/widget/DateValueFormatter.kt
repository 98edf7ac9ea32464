package app.ui.widget

import app.util.date.DateUtils

class DateValueFormatter : o2.c() {
    /**
     * Axis values are millisecond timestamps; only month and day are shown, e.g. "03-15".
     */
    override fun a(value: Float): String {
        return DateUtils.formatMillisByPattern(
            value.toLong(),
            "MM-dd"
        )
    }
}
