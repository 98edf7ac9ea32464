/*
 * Click handler for the close control that logs a close event only when trackEvents is set, then
 * always dismisses the dialog.
 */
package app.achieve.dialog

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.achieve.dialog.AchieveGetDialog

internal class CloseClickListener(private val dialog: AchieveGetDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        if (dialog.trackEvents) {
            EventReporter.logSimpleEvent("Achievement_Achieved_Close_Click")
        }
        dialog.dismiss()
    }
}
