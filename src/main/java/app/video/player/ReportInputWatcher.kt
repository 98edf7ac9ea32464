/*
 * Enables the report dialog's OK button only while the input holds text, checking again on every
 * change. A null or emptied field disables it.
 */
package app.video.player

import android.text.Editable
import android.text.TextWatcher
import com.norbefen.databinding.DialogReportInputBinding

class ReportInputWatcher(val binding: DialogReportInputBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tvOk.isEnabled = !s.isNullOrEmpty()
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
