/*
 * One dated step total; step is mutable and starts at zero.
 */
package app.coroutines

data class ReportData(val date: String, var step: Int = 0)
