package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CalBodyFatTipDialog

/** OK button of the tip dialog: closes it. */
class CalBodyFatTipDialogClickCallback(
    private val dialog: CalBodyFatTipDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
