/*
 * Handles a tap on the pace detail item of the long result-share screen. It does nothing unless
 * the fragment's view model holds chart entries. Otherwise it logs a click event: a step event for
 * general records, or a plan event tagged with walk or run and outdoor or machine. It then passes
 * the entries through a static field on the pace chart activity and starts that activity.
 */
package com.norbefen.ui.activity.fitness.share.item

import android.content.Intent
import android.view.View
import app.analytics.EventReporter
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.fitness.FitnessTimeKmDurActivity
import com.norbefen.ui.viewmodel.ZalraLixDetailModel

class PaceDetailClickAction(val fragment: ResultShareLongDataFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A tap with no chart entries is ignored: nothing is logged and no screen opens.
        if ((fragment.viewModel as ZalraLixDetailModel).entries.isNotEmpty()) {
            // A null goEntity falls back to GENERAL, so such taps log the step event.
            val goType = fragment.goEntity?.goType ?: GoType.GENERAL
            if (goType == GoType.GENERAL) {
                EventReporter.logSimpleEvent("Step_ResultDetail_Pace_Click")
            } else {
                // A null fitnessType counts as 1, giving "Walking"; any other value gives
                // "Running".
                val fitnessType = fragment.goEntity?.fitnessType ?: 1
                val fitnessString = if (fitnessType == 1) "Walking" else "Running"
                // Any non-GENERAL type other than PLAN_OUT is reported as "Machine".
                val goTypeOut = fragment.goEntity?.goType ?: GoType.PLAN_OUT
                val goMode = if (goTypeOut == GoType.PLAN_OUT) "Outdoor" else "Machine"
                EventReporter.logEvent("Plan_ResultDetail_Pace_Click",
                    Pair("From", fitnessString),
                    Pair("From", goMode)
                )
            }
            val context = fragment.hostContext
            // The entries are stored on the activity's static field before the start call, so they
            // are set before the new activity launches.
            FitnessTimeKmDurActivity.chartEntries = (fragment.viewModel as ZalraLixDetailModel).entries
            context.startActivity(
                Intent(
                    context,
                    FitnessTimeKmDurActivity::class.java
                )
            )
        }

    }

}
