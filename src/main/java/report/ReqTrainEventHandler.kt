/*
 * Reloads training history through the report fragment's view model on each train request event;
 * the event goes unread.
 */
package report

import com.norbefen.ui.fragment.report.ReportTrainFragment
import eventbus.ReqTrainEvent

internal class ReqTrainEventHandler(private val fragment: ReportTrainFragment) : (ReqTrainEvent) -> Unit {
    override fun invoke(it: ReqTrainEvent) {
        fragment.mViewModel.reqTrainHistory()
    }
}
