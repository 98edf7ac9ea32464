package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitMotionDialog

/** Click on the close icon: runs onCancelCallback (skipped when null), then dismisses. */
internal class ExitMotionDialogTertiaryClickCallback(
    private val dialog: ExitMotionDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onCancelCallback?.invoke()
        dialog.dismiss()
    }
}
