/*
 * Responds to the outcome of the health (step) permission request made from
 * PermissionsGuideActivity. On both grant and denial it posts a NetworkType2 event through the
 * application-scoped EventBusCore and reports the change as "Health". On grant, it rechecks the
 * permission on the activity and registers step counting, creating StepCountControl first if there
 * is no instance yet.
 */
package app.permission

import app.event.NetworkType2
import permission.PermissionCallback
import app.prefs.AppPreferences
import app.prefs.PermissionReportHelper
import app.step.StepCountControl
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.ui.activity.permission.StepPermissionGuideActivity
import com.norbefen.ui.activity.settings.PermissionsGuideActivity
import intents.ActivityLauncher

class HealthPermissionCallback(val activity: PermissionsGuideActivity) : PermissionCallback {

    override fun onGranted(isAllGranted: Boolean) {
        val event = NetworkType2()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        val name = NetworkType2::class.java.name
        core.postEvent(event, name)
        activity.checkHealthPermission()
        if (StepCountControl.instance == null) {
            StepCountControl.instance = StepCountControl()
        }
        StepCountControl.instance!!.register()
        PermissionReportHelper.reportPermissionChange("Health", true)
    }

    override fun onDenied(permissions: ArrayList<String>, isNeverAsk: Boolean) {
        if (AppPreferences.isNeverDeniedStepPermission && isNeverAsk) {
            ActivityLauncher.startActivityFromActivity(
                activity,
                StepPermissionGuideActivity::class
            )
        }
        AppPreferences.setNeverDeniedStepPermission(isNeverAsk)
        val event = NetworkType2()
        val core = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        val name = NetworkType2::class.java.name
        core.postEvent(event, name)
        PermissionReportHelper.reportPermissionChange("Health", false)
    }
}
