/*
 * Sets the dismiss callback to null, then runs onConfirm if set, logs the sign-in event and
 * dismisses.
 */
package app.dialog.action

import android.view.View
import app.analytics.EventReporter
import com.norbefen.ui.dialog.ReplenishWaterDialog

internal class ReplenishWaterSignInClick(
    private val dialog: ReplenishWaterDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 用户操作了，不执行dismiss时的回调
        dialog.onDismissCallback = null
        // Runs before dismiss, while the dialog is still showing.
        dialog.onConfirm?.invoke()
        EventReporter.logSimpleEvent("Water_SignIn_RightNow_Click")
        dialog.dismiss()
    }
}
