/*
 * Click listener that uses n to choose what happens on u. Each branch casts u to a specific type,
 * and n values above 5 fall to the else branch, which builds a PopupMenu from u. Other branches
 * start an activity, toggle the map type, dismiss dialogs or pass the click on.
 */
package com.my.target

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.analytics.EventReporter
import com.google.android.gms.maps.GoogleMap
import com.norbefen.ui.activity.customized.CustomizedProgressActivity
import com.norbefen.ui.activity.customized.CustomizedTrainingActivity
import com.norbefen.ui.activity.fitness.FitnessGoActivity
import com.norbefen.ui.dialog.FitnessHintDialog
import com.norbefen.ui.dialog.StepReportDialog
import com.vungle.ads.NativeAd
import menu.MenuHost

class ub_2(val u: Any, val n: Int) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (n) {
            0 -> w0_2.a(u as w0_2, view)
            1 -> (u as CustomizedProgressActivity).apply {
                // Logs the core event, opens CustomizedTrainingActivity with From set to
                // Customized_TrainingProgress, and then logs the restart click.
                CustomizedProgressActivity.ZERO_VALUE.let { zeroValue ->
                    EventReporter.logCoreEvent("Sum_CustomizedTrain_Use")
                    Intent(this, CustomizedTrainingActivity::class.java).let { intent ->
                        intent.putExtra("From", "Customized_TrainingProgress")
                        startActivity(intent)
                    }
                    EventReporter.logSimpleEvent("Customized_TrainingProgress_Restart_Click")
                }
            }
            2 -> (u as FitnessGoActivity).apply {
                // Normal switches to satellite, and any other type switches to normal; with a null
                // map both branches do nothing.
                if (googleMap?.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                } else {
                    googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                }
            }
            3 -> (u as FitnessHintDialog).apply {
                FitnessHintDialog.DEFAULT_VALUE.let {
                    // Dismisses first, then runs the first action if one is set.
                    dismissAllowingStateLoss()
                    onFirstAction?.invoke()
                }
            }
            4 -> (u as StepReportDialog).apply {
                StepReportDialog.DEFAULT_VALUE.let {
                    // Only dismisses the dialog.
                    dismissAllowingStateLoss()
                }
            }
            // Passes u and the clicked view on to NativeAd.d.
            5 -> NativeAd.d(u as NativeAd, view)
            else -> (u as MenuHost).apply {
                // 83 = Gravity.BOTTOM | Gravity.LEFT
                PopupMenu(
                    view!!.context,
                    view,
                    83
                ).apply {
                    // The listener can prepare the menu before show, and onShown runs afterwards;
                    // the view must be non-null here or !! throws.
                    listener?.onPrepare(this)
                    show()
                    listener?.onShown()
                }
            }
        }
    }
    
}
