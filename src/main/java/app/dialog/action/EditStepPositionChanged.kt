/*
 * Callback for a picked list position: it stores the position as the dialog's current hour and
 * shows the label stored under that key.
 */
package app.dialog.action

import com.norbefen.databinding.DialogEditStepBinding
import com.norbefen.ui.dialog.EditStepDialog

/** Hour picker position changed callback */
internal class EditStepPositionChanged(
    private val binding: DialogEditStepBinding,
    private val dialog: EditStepDialog
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        dialog.currentHour = position
        binding.timeText.text = dialog.hourLabels[position]
    }
}
