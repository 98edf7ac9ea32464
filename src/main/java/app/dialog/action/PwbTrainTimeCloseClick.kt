/*
 * Dismisses the training-time bottom dialog on the close click and does nothing else.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.PwbTrainTimeBottomDialog

internal class PwbTrainTimeCloseClick(
    private val dialog: PwbTrainTimeBottomDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
