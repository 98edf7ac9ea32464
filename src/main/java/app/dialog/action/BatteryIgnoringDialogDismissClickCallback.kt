package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.BatteryIgnoringDialog

/** No button of the first-request layout: closes the dialog. */
class BatteryIgnoringDialogDismissClickCallback(
    private val dialog: BatteryIgnoringDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
