/*
 * Shows the cancel and save buttons only while the watched view has focus. Otherwise both are GONE
 * and take no layout space.
 */
package water

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class FocusToggleListener(private val tvCancel: AppCompatTextView, private val tvSave: AppCompatTextView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        tvCancel.visibility = if (hasFocus) View.VISIBLE else View.GONE
        tvSave.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
