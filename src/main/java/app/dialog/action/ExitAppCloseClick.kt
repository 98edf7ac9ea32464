/*
 * Click handler bound to an exit dialog; it ignores the clicked view and only dismisses.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitAppDialog

/** Close button click - dismiss dialog */
internal class ExitAppCloseClick(private val dialog: ExitAppDialog) : (View) -> Unit {
    override fun invoke(v: View) = dialog.dismiss()
}
