/*
 * Reloads training history through the report fragment's view model on each fitness-over event;
 * the event's contents are not read.
 */
package report

import com.norbefen.ui.fragment.report.ReportTrainFragment
import app.event.FitnessGoOverEvent

internal class FitnessGoOverEventHandler(private val fragment: ReportTrainFragment) : (FitnessGoOverEvent) -> Unit {
    override fun invoke(it: FitnessGoOverEvent) {
        fragment.mViewModel.reqTrainHistory()
    }
}
