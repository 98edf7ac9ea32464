/*
 * Click handler for the run option: logs the run-click event, then selects Run as the motion type,
 * passing false.
 */
package com.norbefen.ui.activity.track

import android.view.View
import app.analytics.EventReporter

class RunClickListener(private val fragment: NorleZoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Sports_Run_Click")
        fragment.selectMotionType(NorleZoActivity.MotionType2.Run, false)
    }
}
