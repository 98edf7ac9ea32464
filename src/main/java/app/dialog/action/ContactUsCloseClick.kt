/*
 * Dismisses the contact dialog on the close click and does nothing else.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ContactUsDialog

internal class ContactUsCloseClick(
    private val dialog: ContactUsDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 关闭弹窗
        dialog.dismiss()
    }
}
