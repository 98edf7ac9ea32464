/*
 * Cancel handler for the camera-permission dialog: it clears the dismiss callback, runs the
 * dialog's callback, then closes the dialog.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CameraPermissionsDialog

class CameraPermissionCancelClickAction(private val dialog: CameraPermissionsDialog) :
    (View) -> Unit {
    override fun invoke(it: View) {
        dialog.onDismissCallback = null
        dialog.onCallBack.invoke()
        dialog.dismiss()
    }
}
