/*
 * Tracks whether several permissions and system settings are granted. Each one is kept as
 * PermissionInfo JSON in the default MMKV store under its key. The companion checkPermission reads
 * that record and computes the current status. It writes a new record or saves a changed one, and
 * can log the change. The instance methods pass loading and refreshing to loader and query objects
 * on the IO dispatcher, giving them this view model. The LiveData holder is created lazily on
 * first access.
 */
package com.norbefen.ui.viewmodel

import android.content.Context
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.analytics.EventReporter
import app.util.date.MmkvHolder
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.model.PermissionInfo
import com.norbefen.ui.activity.permission.PermissionManagerActivity
import com.tencent.mmkv.MMKV
import permission.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.push.NotificationHelper

class PermissionManagerViewModel : BaseViewModel() {
    /**
     * A Lazy wrapper, so callers reach the holder through value.
     */
    val liveDataHolder = lazy { PermissionLiveData() }

    /** Reads every permission entry off the main thread and posts the sorted list. */
    fun loadPermissions(scope: CoroutineScope) {
        // Runs in the caller's scope, so the load stops when that scope ends, not when this view
        // model is cleared.
        scope.launch(Dispatchers.IO) { PermissionInfoLoader(this@PermissionManagerViewModel).load() }
    }

    /** Re-checks the shown entries off the main thread and posts those whose status changed. */
    fun refreshPermissions(scope: CoroutineScope, infos: List<PermissionInfo>) {
        scope.launch(Dispatchers.IO) { PermissionStatusQuery(infos, this@PermissionManagerViewModel).query() }
    }

    /** Re-checks one entry; with save, a status change is also logged as a manager event. */
    fun checkPermission(key: String, vararg permissions: String, save: Boolean) =
        Companion.checkPermission(key, arrayOf(*permissions), save)

    class PermissionLiveData {
        val permissionsLive = MutableLiveData<List<PermissionInfo>>()
        val permissionLive = MutableLiveData<PermissionInfo>()
        val updatedLive = MutableLiveData<PermissionInfo>()
    }

    companion object {
        private const val Key_NoticeAllow = "NoticeAllow"
        private const val Key_FsiAllow = "FsiAllow"
        private const val Key_IgnoreBattery = "IgnoreBattery"

        /**
         * For a key without stored info, the second value tells whether the permission is granted;
         * otherwise it tells whether the stored status has changed.
         */
        fun checkPermission(key: String, permissions: Array<String>, notify: Boolean): Pair<PermissionInfo, Boolean> {
            // A read failure becomes an empty string and a parse failure becomes null; null takes
            // the first-time branch below.
            val permission: PermissionInfo? = try {
                val json = try {
                    MMKV.defaultMMKV().decodeString(key) ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                GsonUtils.fromJson(json, PermissionInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // The first check stores a record with the current time, so later checks for this key
            // go to the comparing branch.
            if (permission == null) {
                val status: Int = when (key) {
                    Key_NoticeAllow -> {
                        if (NotificationHelper.isNotificationActive(Ktx.app)) 1 else 0
                    }
                    Key_FsiAllow -> {
                        // Before Android 14 (UPSIDE_DOWN_CAKE) the full-screen intent counts as
                        // allowed, since canUseFullScreenIntent exists only from that level on.
                        if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || Ktx.app.getSystemService(android.app.NotificationManager::class.java).canUseFullScreenIntent())) 1 else 0
                    }
                    Key_IgnoreBattery -> {
                        val context: Context = Ktx.app
                        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
                        // A missing PowerManager counts as not exempt, giving status 0.
                        if (powerManager?.isIgnoringBatteryOptimizations(context.packageName) == true) 1 else 0
                    }
                    else -> {
                        // Keys other than the three special ones are judged only by the given
                        // runtime permission names.
                        if (PermissionChecker.isGranted(Ktx.app, permissions)) 1 else 0
                    }
                }
                val info = PermissionInfo(
                    key, status, permissions,
                    System.currentTimeMillis()
                )
                MmkvHolder.putObject(info, key, true)
                return Pair(info, status != 0)

            } else {
                val status: Int = when (key) {
                    Key_NoticeAllow -> {
                        if (NotificationHelper.isNotificationActive(Ktx.app)) 1 else 0
                    }
                    Key_FsiAllow -> {
                        if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || Ktx.app.getSystemService(android.app.NotificationManager::class.java).canUseFullScreenIntent())) 1 else 0
                    }
                    Key_IgnoreBattery -> {
                        val context: Context = Ktx.app
                        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
                        if (powerManager?.isIgnoringBatteryOptimizations(context.packageName) == true) 1 else 0
                    }
                    else -> {
                        if (PermissionChecker.isGranted(Ktx.app, permissions)) 1 else 0
                    }
                }
                // Only a change is saved, with a new update time; stored 0 and now 1 saves status
                // 1 and returns true, while an unchanged status returns false and writes nothing.
                if (permission.status != status) {
                    permission.status = status
                    permission.updateTime = System.currentTimeMillis()
                    MmkvHolder.putObject(permission, key, true)
                    // With notify, any status change is logged, whether the permission was granted
                    // or revoked, under the category mapped from the stored name.
                    if (notify) {
                        PermissionManagerActivity.PermissionNameMapper.toCategory(permission.name).also {
                            EventReporter.logEvent2("PermissionManage_Opened","Function" to it)
                        }
                    }

                    return Pair(permission, true)
                }
                return Pair(permission, false)
            }
        }
    }
}
