/*
 * Dispatches a button click by typeId, casting subject to the class each branch handles. The
 * branches call a static helper, close the fitness guide after logging an analytics event, open
 * the water time dialog, run a tip dialog's cancel path, or by default dismiss the fitness-over
 * dialog.
 */
package callbacks2

import android.view.View
import app.analytics.EventReporter
import com.inmobi.media.g8_2
import com.norbefen.ui.activity.fitness.FitnessGuideActivity
import com.norbefen.ui.activity.water.WaterSetActivity
import com.norbefen.ui.dialog.CommonTipDialog
import com.norbefen.ui.dialog.FitnessOverDialog

class ButtonClickHandler(private val subject: Any, private val typeId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.typeId) {
            0 -> g8_2.a(this.subject as g8_2, v)
            1 -> {
                val guideActivity = this.subject as FitnessGuideActivity
                EventReporter.logEvent("Plan_FirstTimeGuide_Close_Click")
                guideActivity.finish()
            }

            2 -> {
                val waterSetActivity = this.subject as WaterSetActivity
                waterSetActivity.showTimeDialog(null, -1)
            }

            3 -> {
                val commonTipDialog = this.subject as CommonTipDialog
                var ref: (() -> Unit)? = commonTipDialog.onCancelCallback
                // Mirrors the confirm path in ActionClickListener: the dismiss callback is cleared
                // only when a cancel callback is set, then that callback runs and the dialog is
                // dismissed either way.
                if (ref != null) {
                    commonTipDialog.onDismissCallback = null
                }

                ref?.invoke()
                commonTipDialog.dismiss()
            }

            else -> {
                val fitnessOverDialog = this.subject as FitnessOverDialog
                // Unlike branch 5 of ActionClickListener, no third-action callback runs here; the
                // dialog only closes.
                fitnessOverDialog.dismissAllowingStateLoss()
            }
        }
    }
}
