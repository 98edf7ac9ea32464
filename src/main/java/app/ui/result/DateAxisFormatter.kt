/*
 * Formats a chart axis value, read as epoch milliseconds, as a "MM-dd" label.
 */
package app.ui.result

import app.util.date.DateUtils
import com.github.mikephil.charting.formatter.ValueFormatter

class DateAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return DateUtils.formatMillisByPattern(value.toLong(), "MM-dd")
    }
}
