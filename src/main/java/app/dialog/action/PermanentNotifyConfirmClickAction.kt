/*
 * Confirm handler for the permanent-notification dialog: it logs the confirm click, dismisses the
 * dialog, then runs the optional onClick callback, which is skipped when it is null.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.PermanentNotifyConfirmDialog

class PermanentNotifyConfirmClickAction(private val dialog: PermanentNotifyConfirmDialog) :
    (View) -> Unit {
    override fun invoke(it: View) {
        EventReporter.logSimpleEvent("Me_PermanentNotificationBar_CloseRetention_Confirm_Click")
        dialog.dismiss()
        dialog.onClick?.invoke()
    }
}
