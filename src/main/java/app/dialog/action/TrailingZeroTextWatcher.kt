/*
 * Text watcher that rewrites input ending in ".0" as its integer form, with the cursor moved to
 * the end. For example, "12.0" becomes "12".
 */
package app.dialog.action

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/** Strips a trailing ".0" from the entered number */
internal class TrailingZeroTextWatcher(
    private val text: AppCompatEditText
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        val string = p0.toString()
        if (string.trim().isEmpty()) return
        // The watcher detaches itself so its own setText does not re-enter this method. Parse
        // failures are ignored, and the watcher is reattached after the try.
        text.removeTextChangedListener(this)
        try {
            if (string.endsWith(".0")) {
                text.setText(string.toFloat().toInt().toString())
                text.setSelection(text.text!!.length)
            }
        } catch (e: Exception) {
        }
        text.addTextChangedListener(this)
    }
}
