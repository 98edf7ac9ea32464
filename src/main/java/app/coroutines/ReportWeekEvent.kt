/*
 * Week report data; the fields match the month report, including nullable Long neighbour dates.
 */
package app.coroutines

data class ReportWeekEvent(
    val allStep: Int,
    val allDay: Float,
    val maxStep: Int,
    val date: String,
    val previousDate: Long?,
    val nextDate: Long?,
    val list: ArrayList<ReportData>,
    val yData: ArrayList<Int>
)
