/*
 * Click handler for the cycling option: logs an analytics event, then selects Cycling as the
 * motion type, passing false.
 */
package com.norbefen.ui.activity.track

import android.view.View
import app.analytics.EventReporter

class CyclingClickListener(private val fragment: NorleZoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Sports_Cycling_Click")
        fragment.selectMotionType(NorleZoActivity.MotionType2.Cycling, false)
    }
}
