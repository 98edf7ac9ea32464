package com.norbefen.ui.fragment.home

import app.event.ReportScrollEvent
import com.healthapplines.android.pedometer.R
import com.norbefen.model.ReportType

/**
 * Turns the report tab to the page of the event's report type: branch 21 of the merged runnable
 * `androidx.media3.exoplayer.audio.DispatchRunnable2`, which stays out of the build.
 */
class ReportScrollAction(private val fragment: ReportFragment, private val event: ReportScrollEvent) : Runnable {
    override fun run() {
        // The item source is stored statically before the page changes, so it is visible to
        // whatever reacts to the page switch.
        ReportFragment.itemSource = event.itemSource
        val offset = when (event.reportType) {
            ReportType.DISTANCE -> fragment.titleResIds.indexOf(R.string.step_count_Report_Distance)
            ReportType.DURATION -> fragment.titleResIds.indexOf(R.string.step_count_Report_Time)
            ReportType.KCAL -> fragment.titleResIds.indexOf(R.string.step_count_Home_Step_Kcal)
            ReportType.STEP -> fragment.titleResIds.indexOf(R.string.step_count_Home_Step)
            ReportType.TRAIN -> fragment.titleResIds.indexOf(R.string.App_Report_Temper)
            ReportType.FITNESS -> fragment.titleResIds.indexOf(R.string.App_running)
        }
        // A type whose page is not in the list gives -1, and the current page stays.
        if (offset >= 0) fragment.binding.viewPager2.currentItem = offset
    }
}
