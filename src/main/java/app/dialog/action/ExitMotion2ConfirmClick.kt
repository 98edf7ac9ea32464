/*
 * On confirm, invokes onResume if it is set and then dismisses the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitMotion2Dialog

internal class ExitMotion2ConfirmClick(
    private val dialog: ExitMotion2Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onResume?.invoke()
        dialog.dismiss()
    }
}
