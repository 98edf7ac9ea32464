/*
 * Click handler that dismisses the permission guide dialog first and then records the close click
 * through the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.PermissionGuideDialog

class PermissionGuideDismissAction(
    private val dialog: PermissionGuideDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        dialog.trackCloseClick()
    }
}
