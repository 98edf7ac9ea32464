/*
 * Dismisses the water dialog on the close click and does nothing else.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ReplenishWaterDialog

internal class ReplenishWaterCloseClick(
    private val dialog: ReplenishWaterDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 关闭弹窗
        dialog.dismiss()
    }
}
