package app.zalralix

import app.prefs.PermissionReportHelper
import com.norbefen.ui.activity.fitness.TrainFitnessReadyActivity
import permission.PermissionCallback

/**
 * Activity-recognition request from the train ready page. The page redraws its guide in onResume;
 * a denial marks the guide as skipped so it stays hidden there.
 */
class HealthPermissionResultCallback(private val activity: TrainFitnessReadyActivity) : PermissionCallback {

    override fun onGranted(allGranted: Boolean) {
        PermissionReportHelper.permissionChangeReport("Health", true)
    }

    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        PermissionReportHelper.permissionChangeReport("Health", false)
        activity.hasSkipPermissionPage = true
    }
}
