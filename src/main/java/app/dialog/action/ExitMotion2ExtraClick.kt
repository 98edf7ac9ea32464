/*
 * On the extra button, invokes onCancelCallback if it is set and then dismisses.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.ExitMotion2Dialog

internal class ExitMotion2ExtraClick(
    private val dialog: ExitMotion2Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.onCancelCallback?.invoke()
        dialog.dismiss()
    }
}
