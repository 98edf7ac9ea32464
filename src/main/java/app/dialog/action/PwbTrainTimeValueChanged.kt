/*
 * Stores each picked value on the dialog as selectedIndex. It neither saves nor dismisses by
 * itself.
 */
package app.dialog.action

import com.norbefen.ui.dialog.PwbTrainTimeBottomDialog

internal class PwbTrainTimeValueChanged(
    private val dialog: PwbTrainTimeBottomDialog
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        dialog.selectedIndex = value
    }
}
