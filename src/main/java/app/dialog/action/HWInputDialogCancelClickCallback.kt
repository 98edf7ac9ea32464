package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.HWInputDialog

/** Cancel button of the height/weight input sheet: closes it without saving. */
class HWInputDialogCancelClickCallback(
    private val dialog: HWInputDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
