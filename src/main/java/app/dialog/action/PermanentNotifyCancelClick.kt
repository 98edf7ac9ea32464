/*
 * Click handler for the permanent notification dialog's cancel button. The analytics event is
 * logged before the dialog is dismissed, and the clicked view is unused.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.PermanentNotifyConfirmDialog

/** Cancel button - track and dismiss */
internal class PermanentNotifyCancelClick(
    private val dialog: PermanentNotifyConfirmDialog
) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.logSimpleEvent("Me_PermanentNotificationBar_CloseRetention_Cancel_Click")
        dialog.dismiss()
    }
}
