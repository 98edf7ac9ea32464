/*
 * Lowers the number in an input field by a fixed step on each click, never below zero. The type of
 * the dialog's defaultValue decides whether the text is parsed as Float or Int.
 */
package app.dialog.action

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.norbefen.ui.dialog.CommonInputDialog
import java.math.BigDecimal
import java.math.RoundingMode

/** Decrease value button */
internal class CommonInputDecrementClick(
    private val dialog: CommonInputDialog<*>,
    private val input: AppCompatEditText,
    private val step: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (dialog.defaultValue is Float) {
            val text = input.text
            // Blank text counts as 0.
            val cur = if (text != null && text.trim().isEmpty()) 0f else input.text.toString()
                .toFloat()
            // This counts the decimal places of the current value. For example, 2.5 gives 3 - 1 -
            // 1 = 1, so 2.5 minus a step of 1 is rounded to one place as 1.5.
            val len = cur.toString().length - cur.toString().indexOf(".") - 1
            if (len > 0) input.setText(
                Math.max(
                    0.0f, BigDecimal((cur - step).toDouble()).setScale(
                        len,
                        RoundingMode.HALF_DOWN
                    ).toDouble().toFloat()
                )
                    .toString()
            )
            else input.setText(Math.max(0.0f, cur - step).toString())
        } else {
            val text = input.text
            val cur = if (text != null && text.trim().isEmpty()) 0 else input.text.toString()
                .toInt()
            input.setText(Math.max(0, (cur - step)).toString())
        }
        // Puts the cursor after the new text.
        input.setSelection(input.text?.length ?: 0)
    }
}
