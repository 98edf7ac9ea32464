/*
 * On confirm, invokes onStop if it is set and then dismisses the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitFitnessGoDialog

internal class ExitFitnessGoConfirmClick(
    private val dialog: ExitFitnessGoDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onStop?.invoke()
        dialog.dismiss()
    }
}
