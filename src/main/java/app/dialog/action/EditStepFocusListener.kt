/*
 * Focus listener for the step-editing dialog's input. On gaining focus it shows the edit
 * underline, hides the edit icon and asks for the soft keyboard. On losing focus it hides the
 * underline and shows the icon again.
 */
package app.dialog.action

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norbefen.databinding.DialogEditStepBinding

class EditStepFocusListener(private val binding: DialogEditStepBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.editLine.visibility = if (hasFocus) View.VISIBLE else View.GONE
        binding.editIcon.apply {
            if (hasFocus) {
                // The keyboard request is posted with a 50 ms delay, so it runs from the input's
                // message queue after this callback returns. A null service result skips it.
                binding.stepInput.postDelayed(
                    {
                        // Open the keyboard for the focused input.
                        val inputManager = binding.stepInput.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputManager?.showSoftInput(binding.stepInput, InputMethodManager.SHOW_IMPLICIT)
                    },
                    50
                )
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }
}
