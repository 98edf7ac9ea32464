/*
 * Click listener on the result detail screen that opens the pace chart screen, handing it the view
 * model's chart entries through a static field, after logging a click event chosen by the record's
 * go type.
 */
package com.norbefen.ui.activity.fitness

import android.content.Intent
import android.view.View
import app.analytics.EventReporter
import com.norbefen.db.entity.GoType

class PaceClickHandler(private val activity: ZalraLixDetailActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.apply {
            // With no entries nothing is logged or opened.
            if (getViewModel().entries.isEmpty()) {
                return@invoke
            }

            // A null record counts as GENERAL and logs the plain event.
            if ((fitnessGoEntity?.goType ?: GoType.GENERAL) == GoType.GENERAL) {
                EventReporter.logSimpleEvent("Step_ResultDetail_Pace_Click")
            } else {
                EventReporter.logEventWithParams(
                    "Plan_ResultDetail_Pace_Click",
                    "From" to if ((fitnessGoEntity?.fitnessType ?: 1) == 1) "Walking" else "Running",
                    "From" to if ((fitnessGoEntity?.goType ?: GoType.PLAN_OUT) == GoType.PLAN_OUT) "Outdoor" else "Machine",
                )
            }

            FitnessTimeKmDurActivity.chartEntries = getViewModel().entries
            val intent = Intent(this@apply, FitnessTimeKmDurActivity::class.java)
            startActivity(intent)
        }
    }
}
