/*
 * Click handler for a numeric input dialog's confirm button. It reads the typed text, turns it
 * into a number, raises it to at least minValue, passes it to the dialog's onResult callback and
 * then dismisses the dialog. A Float defaultValue selects float parsing, and anything else selects
 * Int parsing. For types 1 and 3, the unit-system preference decides whether one field is read or
 * two fields are combined. onDismissCallback is cleared before the dialog is dismissed.
 */
package app.dialog.action

import android.view.View
import com.norbefen.databinding.DialogCommonInputBinding
import com.norbefen.ui.dialog.CommonInputDialog
import app.prefs.AppPreferences
import kotlin.math.max

class CommonInputConfirmAction(
    private val dialog: CommonInputDialog<Number>,
    private val binding: DialogCommonInputBinding,
    private val minValue: Float
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.onDismissCallback = null
        val result = dialog.onResult
        val min = minValue

        if (dialog.defaultValue is Float) {
            val value = when (dialog.type) {
                1, 3 -> {
                    if (AppPreferences.unitSystem == 1) {
                        // An empty or whitespace-only field counts as 0. So does text that cannot
                        // be parsed.
                        val feet = if (binding.etInput.text?.trim()?.isEmpty() == true) {
                            0f
                        } else {
                            // Text that is not a number counts as 0.
                            binding.etInput.text.toString().toFloatOrNull() ?: 0f
                        }
                        val inch = if (binding.etInput2.text?.trim()?.isEmpty() == true) {
                            0f
                        } else {
                            binding.etInput2.text.toString().toFloatOrNull() ?: 0f
                        }
                        // Feet and inches combine into total inches, so 5 and 7 give 5*12+7 = 67.
                        // That total is then raised to the minimum if it is below it.
                        max(feet * 12 + inch, min)
                    } else {
                        val weight = if (binding.etInput.text?.trim()?.isEmpty() == true) {
                            0f
                        } else {
                            binding.etInput.text.toString().toFloatOrNull() ?: 0f
                        }
                        max(weight, min)
                    }
                }
                else -> {
                    val raw = if (binding.etInput.text?.trim()?.isEmpty() == true) {
                        0f
                    } else {
                        binding.etInput.text.toString().toFloatOrNull() ?: 0f
                    }
                    max(raw, min)
                }
            }
            result?.invoke(value)
        } else {
            val value = if (binding.etInput.text?.trim()?.isEmpty() == true) {
                0
            } else {
                binding.etInput.text.toString().toInt()
            }
            // The minimum is truncated to Int before comparing, so a minValue of 1.9 allows 1.
            result?.invoke(max(value, min.toInt()))
        }

        dialog.dismiss()
    }
}
