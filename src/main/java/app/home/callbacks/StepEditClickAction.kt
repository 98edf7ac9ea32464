/*
 * Logs the step-edit click, then shows the edit-step bottom sheet, whose callback runs a step sync
 * in the step fragment's lifecycle scope.
 */
package app.home.callbacks

import app.analytics.EventReporter
import android.view.View
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.ui.dialog.EditStepDialog
import com.norbefen.ui.fragment.home.StepFragment

class StepEditClickAction(
    private val fragment: StepFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.logSimpleEvent("Home_StepEdit_Click")

        val dialog: BaseBottomSheetDialogFragment = EditStepDialog(StepProgressLaunchAction(fragment))
        dialog.showDialog(fragment.parentFragmentManager)
    }
}
