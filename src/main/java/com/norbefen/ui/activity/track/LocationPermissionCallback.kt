/*
 * Receives the outcome of a location permission request. A full grant reports true, starts
 * MotionService for the fragment's motion type and records the change; a denial saves the
 * do-not-ask-again flag to MMKV, reports false and records that.
 */
package com.norbefen.ui.activity.track

import app.analytics.EventReporter
import com.norbefen.ui.activity.track.service.MotionService
import com.tencent.mmkv.MMKV
import permission.PermissionCallback
import app.prefs.PermissionReportHelper
import app.util.date.MmkvHolder

class LocationPermissionCallback(
    private val onResult: ((Boolean) -> Unit)?,
    private val enabled: Boolean,
    private val fragment: NorleZoFragment
) : PermissionCallback {
    override fun onGranted(allGranted: Boolean) {
        // A partial grant triggers nothing here: no callback and no service start.
        if (allGranted) {
            onResult?.invoke(true)
            if (!enabled) {
                EventReporter.logSimpleEvent("LocationPermission_Opened")
            }
            MotionService.Launcher.start(fragment.hostActivity(), fragment.motionType)
            PermissionReportHelper.reportPermissionChange("Location", true)
        }
    }

    override fun onDenied(
        permissions: ArrayList<String>,
        doNotAskAgain: Boolean
    ) {
        // The key ends in the enabled flag, e.g. requestLocationPer_never_false, so each mode
        // keeps its own value.
        val str = "requestLocationPer_never_$enabled"
        try {
            val mmkv: MMKV = MmkvHolder.mmkv ?: MMKV.defaultMMKV()
            mmkv.encode(str, doNotAskAgain)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onResult?.invoke(false)
        PermissionReportHelper.reportPermissionChange("Location", false)
    }
}
