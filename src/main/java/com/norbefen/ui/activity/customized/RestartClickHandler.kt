/*
 * Handles the restart click by closing the result screen, logging the click and opening the
 * questionnaire again with the tag Customized_Result.
 */
package com.norbefen.ui.activity.customized

import android.view.View
import app.analytics.EventReporter

internal class RestartClickHandler(private val activity: CustomizedCalculateResultActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.finish()
        EventReporter.logEvent("Customized_Result_Restart_Click")
        CustomizedTrainingActivity.Launcher.start(activity, "Customized_Result")
    }
}
