/*
 * Click handler that asks MeFragment to request the duration report for this fragment; the clicked
 * view is ignored.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.model.ReportType
import com.norbefen.ui.fragment.home.MeFragment

class MeReportDurationListener(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        MeFragment.requestReport(
            fragment,
            ReportType.DURATION
        )
    }
}
