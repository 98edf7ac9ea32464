/*
 * On confirm, invokes onRestart if it is set and then dismisses the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitMotionDialog

internal class ExitMotionConfirmClick(
    private val dialog: ExitMotionDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onRestart?.invoke()
        dialog.dismiss()
    }
}
