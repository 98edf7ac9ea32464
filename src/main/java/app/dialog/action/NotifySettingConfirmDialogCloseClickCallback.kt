package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.NotifySettingConfirmDialog

/** Handles the close icon: only dismisses; the close events are logged by the dialog's onDismiss. */
class NotifySettingConfirmDialogCloseClickCallback(
    private val dialog: NotifySettingConfirmDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
