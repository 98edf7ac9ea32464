/*
 * Re-checks a given list of permissions and updates each one whose check reports a change, posting
 * it to live data, logging events for notification and battery changes, and uploading the
 * permission state once if anything changed.
 */
package com.norbefen.ui.viewmodel

import app.analytics.EventReporter
import com.frame.work.base.Ktx
import com.norbefen.model.PermissionInfo
import notification.push.NotificationHelper
import app.prefs.PermissionReportHelper

class PermissionStatusQuery(
    private val infos: List<PermissionInfo>,
    private val viewModel: PermissionManagerViewModel
) {

    fun query() {
        var hasUpdate = false
        infos.forEach { info ->
            val permissions = PermissionReportHelper.permissionsFor(info.name)
            val pair = viewModel.checkPermission(info.name, *permissions, save = true)
            if (pair.second) {
                // The notification event is logged only when notifications are actually active,
                // while the battery event is logged on any change.
                if (info.name == "NoticeAllow") {
                    if (NotificationHelper.isNotificationActive(Ktx.ApplicationProvider.getApp())) {
                        EventReporter.logEvent2("AllowNotice_Opened", "From" to "Me")
                    }
                }
                if (info.name == "IgnoreBattery") {
                    EventReporter.logEvent2("IgnoreBattery_Opened", "From" to "Me_PermissionManage")
                }
                hasUpdate = true
                // The caller's PermissionInfo is changed in place before it is posted.
                info.status = pair.first.status
                viewModel.liveDataHolder.value.permissionLive.postValue(info)
            }
        }
        if (hasUpdate) PermissionReportHelper.uploadPermission(Ktx.ApplicationProvider.getApp(), true)
    }

}
