/*
 * Reacts to the result of a permission request for one PermissionInfo shown in
 * PermissionManagerActivity. On a grant it sets status to 1, then resets the entry on an IO
 * coroutine in the activity's lifecycleScope, and reports the change and analytics events. On an
 * ordinary denial it sets status to 0 and resets the entry the same way. On a permanent denial it
 * opens the system settings screen for the denied permissions instead.
 */
package com.norbefen.ui.activity.permission

import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.prefs.PermissionReportHelper
import com.norbefen.model.PermissionInfo
import com.norbefen.ui.viewmodel.PermissionManagerViewModel
import com.norbefen.ui.viewmodel.PermissionResetter
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionCallback
import permission.PermissionChecker

class PermissionActionCallback(
    val permissionInfo: PermissionInfo,
    val activity: PermissionManagerActivity
) : PermissionCallback {

    override fun onGranted(allGranted: Boolean) {
        permissionInfo.status = 1
        Logger.log(6, "info.status>>${permissionInfo.status}", "devtag", false)
        val viewModel = activity.viewModel
        // The reset runs on Dispatchers.IO inside lifecycleScope, so it is cancelled along with
        // the activity; the reporting below does not wait for it.
        activity.lifecycleScope.launch(
            Dispatchers.IO,
            block = { PermissionResetter(permissionInfo, false, viewModel).reset() }
        )
        PermissionReportHelper.reportPermissionChange(permissionInfo.name, true)
        EventReporter.logEvent2(
            "PermissionManage_Opened",
            "Function" to PermissionManagerActivity.PermissionNameMapper.toCategory(permissionInfo.name)
        )
        if (permissionInfo.name == "NoticeAllow") {
            EventReporter.logEvent2("AllowNotice_Opened", "From" to "Me")
        }
    }

    override fun onDenied(list: ArrayList<String>, never: Boolean) {
        // A permanent denial leaves status unchanged; the settings screen's result returns to the
        // activity under request code 1025.
        if (never) {
            // Send the user to the settings page for the denied permissions
            activity.startActivityForResult(PermissionChecker.getPermissionSettingIntent(activity, list), 1025)
        } else {
            this.permissionInfo.status = 0
            val viewModel = activity.viewModel
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = { PermissionResetter(permissionInfo, false, viewModel).reset() }
            )
        }
    }
}
