/*
 * Click handler that runs the exit dialog's onResume callback, if one is set, and then dismisses
 * the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitFitnessGoDialog

class ExitFitnessGoClickAction(
    private val dialog: ExitFitnessGoDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.onResume?.invoke()
        dialog.dismiss()
    }
}
