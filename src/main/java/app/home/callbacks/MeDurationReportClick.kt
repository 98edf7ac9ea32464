/*
 * Click handler that asks the Me fragment for its DURATION report; which view was clicked is not
 * used.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.model.ReportType
import com.norbefen.ui.fragment.home.MeFragment

class MeDurationReportClick(
    private val fragment: MeFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.requestReport(ReportType.DURATION)
    }
}
