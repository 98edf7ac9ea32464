/*
 * Runnable that asks the report fragment to update its native ads; run never uses the scroll view
 * it holds.
 */
package report

import androidx.core.widget.NestedScrollView
import com.norbefen.ui.fragment.report.ReportItemFragment

internal class ReportScrollRunnable(
    private val scrollView: NestedScrollView,
    private val fragment: ReportItemFragment
) : Runnable {
    override fun run() {
        fragment.updateNativeAds()
    }
}
