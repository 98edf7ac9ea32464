package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.BatteryIgnoringDialog

/** Button of the guide layout: opens the battery optimisation settings, then closes the dialog. */
class BatteryIgnoringDialogAltClickCallback(
    private val dialog: BatteryIgnoringDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        BatteryIgnoringDialog.openBatterySettings(dialog)
        dialog.dismiss()
    }
}
