/*
 * Close handler for the water-goal dialog: it only dismisses the dialog and logs no analytics
 * event.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.WaterTargetCompleteDialog

class WaterTargetCloseClickAction(private val dialog: WaterTargetCompleteDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
