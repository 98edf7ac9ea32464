/*
 * Sets onClose to null, then dismisses, so the dialog holds no close callback after this click.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CommonTip2Dialog

internal class CommonTip2DismissClick(
    private val dialog: CommonTip2Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 清除回调
        dialog.onClose = null
        dialog.dismiss()
    }
}
