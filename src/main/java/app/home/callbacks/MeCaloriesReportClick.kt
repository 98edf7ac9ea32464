/*
 * Click handler that asks the Me fragment for its KCAL report; which view was clicked is not used.
 */
package app.home.callbacks

import android.view.View
import com.norbefen.model.ReportType
import com.norbefen.ui.fragment.home.MeFragment

class MeCaloriesReportClick(
    private val fragment: MeFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.requestReport(ReportType.KCAL)
    }
}
