/*
 * Checks the app's permission groups, builds a display list and pushes it to the permission
 * manager's live data. Each group goes through checkPermission with saving on, groups that need a
 * newer Android version are skipped on older ones, and the results are split into an ungranted
 * list followed by a granted list. If any check reports a change, the permission state is uploaded
 * once at the end.
 */
package com.norbefen.ui.viewmodel

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.SCHEDULE_EXACT_ALARM
import android.os.Build
import com.frame.work.base.Ktx
import com.norbefen.model.PermissionInfo
import app.prefs.PermissionReportHelper
import app.coroutines.PermissionUpdateTimeComparator
import app.coroutines.PermissionUpdateTimeReverseComparator

class PermissionInfoLoader(private val viewModel: PermissionManagerViewModel) {

    fun load() {
        // The exact alarm permission exists only from Android 12 (S), so below that there is no
        // Clock entry.
        val clockResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            viewModel.checkPermission("Clock", SCHEDULE_EXACT_ALARM, save = true)
        } else {
            null
        }
        // Background location is a separate permission from Android 10 (Q), so it joins the
        // location group only there.
        val locationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        } else {
            arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        }
        val locationResult = viewModel.checkPermission("Location", *locationPermissions, save = true)
        val healthResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModel.checkPermission("Health", ACTIVITY_RECOGNITION, save = true)
        } else {
            null
        }
        val noticeResult = viewModel.checkPermission("NoticeAllow", POST_NOTIFICATIONS, save = true)
        val batteryResult = viewModel.checkPermission("IgnoreBattery", "", save = true)

        // Insertion order breaks ties in the later sorts, since sortedWith is stable; absent
        // groups are simply left out.
        val results = mutableListOf<Pair<PermissionInfo, Boolean>>()
        results.add(noticeResult)
        if (healthResult != null) {
            results.add(healthResult)
        }
        results.add(locationResult)
        if (clockResult != null) {
            results.add(clockResult)
        }
        results.add(batteryResult)

        var hasChanged = false
        // This first pass also sets hasChanged if any result, of either status, is flagged true;
        // only status 1 entries survive the filter.
        var list = results.map {
            if (it.second) {
                hasChanged = true
            }
            it.first
        }.filter {
            it.status == 1
        }.sortedWith(PermissionUpdateTimeComparator())

        // Ungranted permissions first, followed by the granted ones
        list = results.map {
            it.first
        }.filter {
            it.status == 0
        }.sortedWith(PermissionUpdateTimeReverseComparator()).toMutableList().apply {
            addAll(list)
        }
        // Entries whose status is neither 0 nor 1 appear in neither list.
        viewModel.liveDataHolder.value.permissionsLive.postValue(list)
        if (hasChanged) PermissionReportHelper.uploadPermission(Ktx.ApplicationProvider.getApp(), true)
    }

}
