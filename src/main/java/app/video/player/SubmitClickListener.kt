/*
 * Submits the typed report text via reportClick, then closes the dialog.
 */
package app.video.player

import android.view.View
import com.norbefen.business.video.ui.VideoReportInputDialog
import com.norbefen.databinding.DialogReportInputBinding

class SubmitClickListener(
    private val binding: DialogReportInputBinding,
    private val dialog: VideoReportInputDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Null text skips the report but still closes the dialog; empty text is still passed on.
        binding.etContent.text?.toString()?.let {
            dialog.reportClick(it)
        }
        dialog.dismiss()
    }
}
