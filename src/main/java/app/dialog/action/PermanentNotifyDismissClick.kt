/*
 * Click handler that only dismisses the permanent-notification confirm dialog it was built with.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.PermanentNotifyConfirmDialog

class PermanentNotifyDismissClick(
    private val dialog: PermanentNotifyConfirmDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
