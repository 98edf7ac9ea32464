/*
 * Save handler for the step-edit dialog: it logs the click, passes the dialog's current hour and
 * the typed step count to onStepSaved, then closes the dialog.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.databinding.DialogEditStepBinding
import com.norbefen.ui.dialog.EditStepDialog

class EditStepSaveClickAction(
    private val binding: DialogEditStepBinding,
    private val dialog: EditStepDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        EventReporter.logSimpleEvent("Home_StepEditDialog_Save_Click")
        // An empty field falls back to 10 steps.
        val inputStep =
            binding.stepInput.text?.takeIf { it.isNotEmpty() }?.toString()?.toInt() ?: 10
        dialog.onStepSaved?.invoke(dialog.currentHour, inputStep)
        dialog.dismiss()
    }
}
