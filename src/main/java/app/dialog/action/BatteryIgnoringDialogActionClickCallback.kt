package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.BatteryIgnoringDialog

/** Yes button of the first-request layout: asks the system to exempt the app. The dialog stays open, because the follow-up guide runs in its lifecycle scope. */
class BatteryIgnoringDialogActionClickCallback(
    private val dialog: BatteryIgnoringDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        BatteryIgnoringDialog.openBatterySettings(dialog)
    }
}
