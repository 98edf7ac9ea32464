/*
 * Answers a PermissionGuideDialog callback by requesting notification permission from the details
 * activity. onDone is wrapped so it runs whenever the result callback fires, granted or not.
 */
package heartrate.callback

import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.dialog.PermissionGuideDialog
import notification.push.NotificationHelper

class PermissionGuideCallback(
    private val activity: HeartRateRecordDetailsActivity,
    private val onDone: Runnable
) : Function1<PermissionGuideDialog, Unit> {

    override fun invoke(dialog: PermissionGuideDialog) {
        NotificationHelper.requestNotificationPermission(
            activity,
            BooleanRunnableCallback(onDone)
        )
    }
}
