/*
 * Sets the dialog's onClose to null before dismissing, so the dialog finds no close callback
 * afterwards.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CommonTip2Dialog

internal class CommonTip2ClearClick(
    private val dialog: CommonTip2Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 清除回调
        dialog.onClose = null
        dialog.dismiss()
    }
}
