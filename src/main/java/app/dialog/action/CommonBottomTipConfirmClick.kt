/*
 * Click handler that invokes the dialog's onCancel callback when it is non-null, then dismisses
 * the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CommonBottomTipDialog

class CommonBottomTipConfirmClick(private val dialog: CommonBottomTipDialog) : (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.onCancel?.invoke()
        dialog.dismiss()
    }
}
