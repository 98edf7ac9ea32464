/*
 * Handles the result of the notification permission request made from the guide dialog. Each
 * outcome is reported through PermissionReportHelper, and only a grant also logs an event and
 * closes the dialog.
 */
package com.norbefen.ui.dialog

import app.analytics.EventReporter
import android.Manifest
import permission.PermissionCallback
import permission.PermissionChecker
import app.prefs.PermissionReportHelper

class NotifyPermissionCallback( private val dialog: NotifyPermissionGuideDialog) : PermissionCallback {
    override fun onGranted(isAllGranted: Boolean) {
        PermissionReportHelper.reportPermissionChange("NoticeAllow", true)
        EventReporter.logEvent2("AllowNotice_Opened", Pair("From", "Dialog"))
        dialog.dismiss()
    }

    override fun onDenied(deniedList: ArrayList<String>, isPermanent: Boolean) {
        // After a permanent denial the request is sent again through PermissionChecker. In every
        // denied case the dialog stays open.
        if (isPermanent) {
            PermissionChecker.requestPermission(dialog.requireContext(), Manifest.permission.POST_NOTIFICATIONS)
        }
        PermissionReportHelper.reportPermissionChange("NoticeAllow", false)
    }
}
