/*
 * Click handler that first logs the Home_Science_More_Click analytics event, then opens
 * ScienceActivity from the host activity with argument 0.
 */
package com.norbefen.ui.fragment.home

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.activity.science.ScienceActivity

class StepScienceClickAction(private val fragment: StepFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Home_Science_More_Click")
        ScienceActivity.ScienceActivityLauncher.start(fragment.hostActivity, 0)
    }
}
