/*
 * Reloads training history through the report fragment's view model on each fitness-stop event;
 * the event's contents are not read.
 */
package report

import com.norbefen.ui.fragment.report.ReportTrainFragment
import app.event.FitnessStopEvent

internal class FitnessStopEventHandler(private val fragment: ReportTrainFragment) : (FitnessStopEvent) -> Unit {
    override fun invoke(it: FitnessStopEvent) {
        fragment.mViewModel.reqTrainHistory()
    }
}
