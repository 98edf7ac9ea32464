/*
 * Confirm-button handler for the notification confirm dialog. It logs an analytics event chosen by
 * type and source in the same way as the cancel handler, turns off dismiss-time logging, closes
 * the dialog and then runs the dialog's optional callback.
 */
package app.dialog.action

import app.analytics.EventReporter
import android.view.View
import com.norbefen.ui.dialog.NotifySettingConfirmDialog

class NotifyCloseConfirmClick(
    private val dialog: NotifySettingConfirmDialog,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Only sources 2 and 4 (type 2) and 3 and 4 (type 3) log anything. Other combinations log
        // nothing, but dismissal and the callback still happen.
        when (dialog.type) {
            1 -> {
                EventReporter.logSimpleEvent("ImportantinPush_CloseRetention_Confirm_Click")
            }
            2 -> {
                when (dialog.source) {
                    2 -> {
                        EventReporter.logEvent2(
                            "OpenNotification_CloseRetention_Confirm_Click",
                            "From" to "Notification0FSI1"
                        )
                    }
                    4 -> {
                        EventReporter.logEvent2(
                            "OpenNotification_CloseRetention_Confirm_Click",
                            "From" to "Notification0FSI0"
                        )
                    }
                }
            }
            3 -> {
                when (dialog.source) {
                    3 -> {
                        EventReporter.logEvent2(
                            "OpenFSI_CloseRetention_Confirm_Click",
                            "From" to "Notification1FSI0"
                        )
                    }
                    4 -> {
                        EventReporter.logEvent2(
                            "OpenFSI_CloseRetention_Confirm_Click",
                            "From" to "Notification0FSI0"
                        )
                    }
                }
            }
            5 -> {
                EventReporter.logSimpleEvent("Me_GeneralNotification_CloseRetention_Confirm_Click")
            }
        }
        dialog.logCloseOnDismiss = false
        dialog.dismiss()
        // Runs after dismiss() has been called and after the logging above. A null callback is
        // skipped.
        dialog.callback?.invoke()
    }
}
