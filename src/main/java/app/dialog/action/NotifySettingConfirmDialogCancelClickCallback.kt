package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.NotifySettingConfirmDialog

/** Handles a tap on the dialog root: only dismisses; the close events are logged by the dialog's onDismiss. */
class NotifySettingConfirmDialogCancelClickCallback(
    private val dialog: NotifySettingConfirmDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
