package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitMotionDialog

/** Click on the restart text, which the caller wires to its restart handler: runs onStop (skipped when null), then dismisses. */
internal class ExitMotionDialogSecondaryClickCallback(
    private val dialog: ExitMotionDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onStop?.invoke()
        dialog.dismiss()
    }
}
