/*
 * Click handler for the walk option: logs the walk-click event, then selects Walk as the motion
 * type, passing false.
 */
package com.norbefen.ui.activity.track

import android.view.View
import app.analytics.EventReporter

class WalkClickListener(private val fragment: NorleZoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Sports_Walk_Click")
        fragment.selectMotionType(NorleZoActivity.MotionType2.Walk, false)
    }
}
