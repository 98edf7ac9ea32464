package app.ui.result

import app.util.date.DateUtils
import chart.AxisLabelFormatter

class DateAxisFormatter : AxisLabelFormatter() {
    override fun format(value: Float): String {
        // The axis value is read as epoch milliseconds and shown as month-day.
        return DateUtils.formatMillisByPattern(value.toLong(), "MM-dd")
    }
}
