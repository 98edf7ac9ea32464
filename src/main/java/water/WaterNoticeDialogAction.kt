/*
 * Dialog action that records the open-click event first, then requests notification permission for
 * the water activity with a null second argument.
 */
package water

import app.analytics.EventReporter
import com.norbefen.ui.activity.water.WaterActivity
import com.norbefen.ui.dialog.PermissionGuideDialog
import notification.push.NotificationHelper

class WaterNoticeDialogAction(private val activity: WaterActivity) : (PermissionGuideDialog) -> Unit {
    override fun invoke(it: PermissionGuideDialog) {
        EventReporter.logSimpleEvent("Sum_WaterNoticeDialog_Open_Click")
        NotificationHelper.requestNotificationPermission(activity, null)
    }
}
