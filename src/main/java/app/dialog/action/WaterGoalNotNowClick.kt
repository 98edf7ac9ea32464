/*
 * Click handler for the water goal dialog's not now button: it logs its analytics event, then
 * dismisses the dialog.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.WaterTargetCompleteDialog

class WaterGoalNotNowClick(private val dialog: WaterTargetCompleteDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventReporter.logSimpleEvent("Sum_WaterGoalAchieveDialog_NotNow_Click")
        dialog.dismiss()
    }
}
