package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CalBodyFatTipDialog

/** close icon of the tip dialog: closes it. */
class CalBodyFatTipDialogDismissClickCallback(
    private val dialog: CalBodyFatTipDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
