/*
 * Cancel handler for the step-edit dialog: it logs an analytics click event and closes the dialog
 * without saving anything.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.EditStepDialog

class EditStepCancelClickAction(private val dialog: EditStepDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        EventReporter.logSimpleEvent("Home_StepEditDialog_Cancle_Click")
        dialog.dismiss()
    }
}
