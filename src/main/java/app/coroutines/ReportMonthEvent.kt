/*
 * Month report data, shaped like the day report but with nullable Long neighbour dates.
 */
package app.coroutines

data class ReportMonthEvent(
    val allStep: Int,
    val allDay: Float,
    val maxStep: Int,
    val date: String,
    val previousDate: Long?,
    val nextDate: Long?,
    val list: ArrayList<ReportData>,
    val yData: ArrayList<Int>
)
