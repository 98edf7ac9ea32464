/*
 * A click closes the TipsDialog passed to the constructor; the view is ignored.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.TipsDialog

class TipsDismissClick(
    private val dialog: TipsDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
