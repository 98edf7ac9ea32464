/*
 * Permission result for the guide screen. A grant opens HeartRateActivity with the GUID source.
 * The guide finishes either way.
 */
package com.norbefen.ui.activity.heartrate

import permission.PermissionGrantedCallback

class HeartRateGuidPermissionCallback(val activity: HeartRateGuidActivity) : PermissionGrantedCallback {
    override fun onGranted() {
        HeartRateActivity.Launcher.launch(activity, HeartRateActivity.EntrySource.GUID)
        activity.finish()
    }

    override fun onDenied() {
        activity.finish()
    }
}
