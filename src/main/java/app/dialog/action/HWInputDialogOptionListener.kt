package app.dialog.action

import com.norbefen.databinding.DialogHwInputBinding
import com.norbefen.ui.dialog.HWInputDialog
import com.norbefen.ui.widget.WheelView

/**
 * Unit wheel of the height/weight input sheet: the chosen position becomes the dialog's unit
 * system (0 metric, 1 imperial) and the pickers show the value again in that unit.
 */
class HWInputDialogOptionListener(
    private val binding: DialogHwInputBinding,
    private val dialog: HWInputDialog
) : WheelView.OnWheelChangedListener {
    override fun onWheelSelected(position: Int) {
        if (dialog.unitSystem == position) return
        dialog.unitSystem = position
        dialog.setupPickers(binding)
    }
}
