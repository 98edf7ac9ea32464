/*
 * Click handler that runs the dialog's onExitConfirmed callback, when set, before dismissing the
 * dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitAppDialog

internal class ExitAppConfirmClick(private val dialog: ExitAppDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.onExitConfirmed?.invoke()
        dialog.dismiss()
    }
}
