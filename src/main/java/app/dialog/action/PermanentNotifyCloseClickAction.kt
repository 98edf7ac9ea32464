/*
 * Close handler for the permanent-notification confirm dialog: it logs the close click and
 * dismisses the dialog without running its onClick callback.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.PermanentNotifyConfirmDialog

class PermanentNotifyCloseClickAction(private val dialog: PermanentNotifyConfirmDialog) :
    (View) -> Unit {
    override fun invoke(it: View) {
        EventReporter.logSimpleEvent("Me_PermanentNotificationBar_CloseRetention_Close_Click")
        dialog.dismiss()
    }
}
