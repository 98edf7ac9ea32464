/*
 * Click handler that only dismisses the given input dialog, passing no value back.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.CommonInputDialog

class CommonInputDismissAction(
    private val dialog: CommonInputDialog<Number>
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
