/*
 * A text watcher that reads the edited text after each non-blank change. When that text ends in
 * ".0", it writes the whole-number form into the height field and moves the cursor to the end.
 */
package app.dialog.action

import android.text.Editable
import android.text.TextWatcher
import com.norbefen.databinding.DialogBmiInputBinding

internal class BmiInputWeightTextWatcher(
    private val binding: DialogBmiInputBinding
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val weightText = editable.toString()
        if (!weightText.trim().isEmpty()) {
            // Detaching first stops the setText below from re-entering this watcher if it is
            // attached to the height field.
            binding.heightInput.removeTextChangedListener(this)

            // 去掉末尾的".0"
            if (weightText.endsWith(".0")) {
                // For example, "170.0" parses to 170.0f and is written back as "170".
                binding.heightInput.setText(weightText.toFloat().toInt().toString())
                binding.heightInput.setSelection(binding.heightInput.text!!.length)
            }
            binding.heightInput.addTextChangedListener(this)
        }
    }

    /**
     * Empty because only afterTextChanged is used, though TextWatcher requires all three
     * callbacks.
     */
    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
