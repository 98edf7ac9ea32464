/*
 * Chart value formatter that treats each float value as milliseconds and shows it as month and day
 * in MM-dd form.
 */
package app.ui.widget

import app.util.date.DateUtils
import com.github.mikephil.charting.formatter.ValueFormatter

class DateValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return DateUtils.formatMillisByPattern(
            value.toLong(),
            "MM-dd"
        )
    }
}
