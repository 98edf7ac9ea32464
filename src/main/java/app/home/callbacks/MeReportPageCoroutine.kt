/*
 * Suspending task that waits 300 ms and then posts a ReportScrollEvent on the application-scoped
 * event bus, keyed by the event class name. The event carries the given report type and the Me
 * source.
 */
package app.home.callbacks

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.model.ReportType
import com.norbefen.ui.fragment.report.ReportItemFragment
import app.event.ReportScrollEvent
import kotlinx.coroutines.delay

class MeReportPageCoroutine(private val reportType: ReportType) {

    /**
     * Must be called from a coroutine; the delay suspends instead of blocking the calling thread.
     */
    suspend fun run() {
        delay(300L)

        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore).postEvent(
            ReportScrollEvent(
                reportType,
                ReportItemFragment.Source.ME
            ), ReportScrollEvent::class.java.name
        )
    }
}
