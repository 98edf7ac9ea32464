/*
 * Reloads training history through the report fragment's view model on each train-record event;
 * the event's contents are not read.
 */
package report

import com.norbefen.ui.fragment.report.ReportTrainFragment
import app.event.TrainRecordEvent

internal class TrainRecordEventHandler(private val fragment: ReportTrainFragment) : (TrainRecordEvent) -> Unit {
    override fun invoke(it: TrainRecordEvent) {
        fragment.mViewModel.reqTrainHistory()
    }
}
