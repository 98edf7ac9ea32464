/*
 * Permission result for the measurement screen: a grant starts measurement, and a denial finishes
 * the activity.
 */
package com.norbefen.ui.activity.heartrate

import permission.PermissionGrantedCallback

class HeartRatePermissionCallback(private val activity: HeartRateActivity) : PermissionGrantedCallback {
    override fun onGranted() {
        HeartRateActivity.startMeasurement(activity)
    }

    override fun onDenied() {
        activity.finish()
    }
}
