/*
 * Handles the result of the step-counting permission request for the ready screen. Both outcomes
 * report the change under "Health" and post a NetworkType2 event on the application-scope bus. A
 * grant also refreshes the permission UI and starts step counting.
 */
package app.zalralix

import app.event.NetworkType2
import app.prefs.AppPreferences
import app.prefs.PermissionReportHelper
import app.step.StepCountControl
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.fitness.FitnessReadyActivity
import com.norbefen.ui.activity.permission.StepPermissionGuideActivity
import intents.ActivityLauncher
import permission.PermissionCallback

class FitnessPermissionCallback(
    private val activity: FitnessReadyActivity
) : PermissionCallback {

    override fun onGranted(granted: Boolean) {
        FitnessReadyActivity.planKeys
        activity.refreshPermissionUi()
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
            .postEvent(NetworkType2(), NetworkType2::class.java.getName())

        // The shared StepCountControl is created on the first grant and reused afterwards, so
        // register runs on the same instance each time.
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        StepCountControl.instance!!.register()
        PermissionReportHelper.reportPermissionChange("Health", true)
    }

    override fun onDenied(ignored: ArrayList<String>, shouldShowRequestPermissionRationale: Boolean) {
        PermissionReportHelper.reportPermissionChange("Health", false)
        activity.skipPermissionGuide = true
        // The guide opens only when both the stored flag and the current rationale flag are true.
        // The stored flag is then overwritten with the current rationale value, so the next denial
        // is checked against this one.
        if (AppPreferences.isNeverDeniedStepPermission && shouldShowRequestPermissionRationale) {
            ActivityLauncher.startActivityFromActivity(activity, StepPermissionGuideActivity::class)
        }
        AppPreferences.setNeverDeniedStepPermission(shouldShowRequestPermissionRationale)
        (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
            .postEvent(NetworkType2(), NetworkType2::class.java.getName())
    }
}
