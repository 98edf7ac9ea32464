/*
 * Routes a click to one of several handlers chosen by actionType, and each branch casts holder to
 * the type it expects, so a holder of any other type throws ClassCastException. Branches 0, 1 and
 * the default pass the holder and the clicked view to static helpers. Branches 2 to 5 act directly
 * on fitness screens and dialogs, either pausing and confirming exit, marking a result ready, or
 * closing dialogs around their callbacks.
 */
package callbacks2

import android.view.View
import com.inmobi.media.q2_2
import com.my.target.j4_2
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.activity.heartrate.result.MeasureResultActivity
import com.norbefen.ui.dialog.CommonTipDialog
import com.norbefen.ui.dialog.FitnessOverDialog
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

class ActionClickListener(private val holder: Any, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.actionType) {
            0 -> q2_2.a(this.holder as q2_2, view)
            1 -> j4_2.b(this.holder as j4_2, view)
            2 -> {
                val fitnessGoActivity = this.holder as FitnessGoActivity
                fitnessGoActivity.pauseTraining()
                fitnessGoActivity.showExitDialog(false)
            }

            3 -> {
                val measureResultActivity = this.holder as MeasureResultActivity
                measureResultActivity.onReady()
            }

            4 -> {
                val commonTipDialog = this.holder as CommonTipDialog
                var ref: (() -> Unit)? = commonTipDialog.onConfirmCallback
                // The dismiss callback is cleared only when a confirm callback is set; that
                // callback then runs, and dismiss() is called in either case.
                if (ref != null) {
                    commonTipDialog.onDismissCallback = null
                }

                ref?.invoke()

                commonTipDialog.dismiss()
            }

            5 -> {
                val fitnessOverDialog = this.holder as FitnessOverDialog
                // Here the dialog is dismissed first, with state loss allowed, and the
                // third-action callback runs afterwards, if set; branch 4 instead runs its
                // callback before dismissing.
                fitnessOverDialog.dismissAllowingStateLoss()
                val function0: (() -> Unit)? = fitnessOverDialog.onThirdAction
                if (function0 != null) {
                    function0.invoke()
                }
            }

            else -> IntegrationInspectorActivity.d(
                this.holder as IntegrationInspectorActivity, view
            )
        }
    }
}
