package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitMotionDialog

/** Click on the stop text, which the caller wires to its finish handler: runs onResume (skipped when null), then dismisses. */
internal class ExitMotionDialogPositiveClickCallback(
    private val dialog: ExitMotionDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onResume?.invoke()
        dialog.dismiss()
    }
}
