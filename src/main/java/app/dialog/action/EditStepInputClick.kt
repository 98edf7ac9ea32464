/*
 * Click handler that logs an event and focuses the step input. While the host activity is neither
 * finishing nor destroyed and its window is attached, it asks the input method to show the
 * keyboard.
 */
package app.dialog.action

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.EventReporter
import com.norbefen.databinding.DialogEditStepBinding
import com.norbefen.ui.dialog.EditStepDialog

/** Step count input container click - focus EditText and show keyboard */
internal class EditStepInputClick(
    private val binding: DialogEditStepBinding,
    private val dialog: EditStepDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.logSimpleEvent("Home_StepEditDialog_Step_Edit_Click")
        binding.stepInput.requestFocus()
        // requireActivity is reached only when activity is non-null and not finishing, because the
        // && short-circuits.
        if (dialog.activity?.isFinishing == false
            && !dialog.requireActivity().isDestroyed
        ) {
            dialog.activity?.let {
                it.window.peekDecorView()?.let { decorView ->
                    if (decorView.windowToken != null) {
                        val imm =
                            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                        imm.showSoftInput(decorView, InputMethodManager.SHOW_FORCED)
                    }
                }
            }
        }
    }
}
