/*
 * Dismisses the BMI input dialog on click and leaves its onDismissCallback set, unlike the save
 * handler.
 */
package app.dialog.action

import android.view.View
import com.norbefen.ui.dialog.BMIInputDialog

internal class BmiInputCloseClick(
    private val dialog: BMIInputDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
