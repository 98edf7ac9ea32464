/*
 * A click handler, usable as a plain (View) -> Unit, that closes the given report dialog.
 */
package app.video.player

import android.view.View
import com.norbefen.business.video.ui.VideoReportInputDialog

class DismissClickListener(
    private val dialog: VideoReportInputDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
