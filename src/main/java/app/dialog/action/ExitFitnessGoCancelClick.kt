/*
 * On cancel, runs onDismissCallback if set and then dismisses, so the callback fires before the
 * dismiss starts.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitFitnessGoDialog

internal class ExitFitnessGoCancelClick(
    private val dialog: ExitFitnessGoDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onDismissCallback?.invoke()
        dialog.dismiss()
    }
}
