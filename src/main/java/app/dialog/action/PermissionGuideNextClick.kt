package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.PermissionGuideDialog

/** Runs the dialog's close handling, then dismisses it */
internal class PermissionGuideNextClick(
    private val dialog: PermissionGuideDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Close tracking runs before dismiss; onClick is not invoked from here.
        dialog.trackCloseClick()
        dialog.dismiss()
    }
}
