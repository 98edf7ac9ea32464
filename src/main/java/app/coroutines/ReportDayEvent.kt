/*
 * Day report data; allDay defaults to 24, and the neighbour dates are nullable strings.
 */
package app.coroutines

data class ReportDayEvent(
    val allStep: Int,
    val allDay: Float = 24f,
    val maxStep: Int,
    val date: String,
    val previousDate: String?,
    val nextDate: String?,
    val list: ArrayList<ReportData>,
    val yData: ArrayList<Int>
)
