/*
 * Raises the number in an input field by a fixed step on each click. The result is capped at
 * maxValue unless maxValue is -1. The type of the dialog's defaultValue decides Float or Int
 * parsing.
 */
package app.dialog.action

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.norbefen.ui.dialog.CommonInputDialog

/** Increase value button */
internal class CommonInputIncrementClick(
    private val dialog: CommonInputDialog<*>,
    private val input: AppCompatEditText,
    private val maxValue: Float,
    private val step: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.defaultValue is Float) {
            val text = input.text
            val cur = if (text != null && text.trim().isEmpty()) 0f else input.text.toString()
                .toFloat()
            // For example, with maxValue 10, text 9.5 and step 1 this gives min(10, 10.5) = 10.0;
            // with maxValue -1 it gives 10.5.
            input.setText((if (maxValue != -1f) Math.min(maxValue, (cur + step)) else cur + step).toString())
        } else {
            val text = input.text
            val cur = if (text != null && text.trim().isEmpty()) 0 else input.text.toString()
                .toInt()
            input.setText((if (maxValue != -1f) Math.min(maxValue.toInt(), (cur + step)) else cur + step).toString())
        }
        input.setSelection(input.text?.length ?: 0)
    }
}
