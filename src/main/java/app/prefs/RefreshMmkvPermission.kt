/*
 * Walks eight capability names in a background coroutine and resyncs each cached MMKV record with
 * the live state. It uses the same checks and permission mapping as PermissionReportHelper. Every
 * run rewrites each record with a fresh permission list and a 0/1 status, while updateTime changes
 * only when the status differs. Each changed name triggers its own forced upload, so several
 * changes in one run produce several uploads.
 */
package app.prefs

import android.os.PowerManager
import app.util.date.MmkvHolder as Cache
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import geo.DistanceCalculator
import permission.PermissionChecker
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.norbefen.model.PermissionInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notification.push.NotificationHelper

fun refreshMMKVPermission() {
    GlobalScope.launch {
        arrayOf(
            "PermanentLocation", "GPS", "FsiAllow", "IgnoreBattery", "Clock", "Location",
            "Health", "NoticeAllow",
        ).forEach { name ->
            val stored = try {
                val json = try {
                    MMKV.defaultMMKV().decodeString(name) ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                GsonUtils.getGson().fromJson(json, PermissionInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            var updated = false
            // The live check is reduced to 1 for on and 0 for off, matching the stored status
            // format.
            val status =
                when (name) {
                    "NoticeAllow" -> NotificationHelper.isNotificationActive(Ktx.app)

                    "IgnoreBattery" -> Ktx.appContext.let {
                        val powerManager = ContextCompat.getSystemService(it, PowerManager::class.java)
                        powerManager?.isIgnoringBatteryOptimizations(it.packageName) ?: false
                    }

                    "FsiAllow" -> (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE || Ktx.appContext.getSystemService(android.app.NotificationManager::class.java).canUseFullScreenIntent())

                    "GPS" -> DistanceCalculator.isGpsEnabled(Ktx.appContext)

                    else -> PermissionChecker.hasPermissions(
                        Ktx.app,
                        arrayOf(PermissionReportHelper.permissionsFor(name))
                    )
                }.let { if (it) 1 else 0 }

            if (stored != null) {
                // The permission list is refreshed even when the status is unchanged, so a new
                // mapping in permissionsFor reaches existing records.
                stored.permission = PermissionReportHelper.permissionsFor(name)
                if (stored.status != status) {
                    stored.updateTime = System.currentTimeMillis()
                    updated = true
                }
                // Written back on every pass; only updateTime and the upload depend on a change.
                stored.status = status
                Cache.putObject(stored, name, true)
            } else {
                // A first record leaves updated false, so unlike permissionChangeReport it never
                // triggers an upload, even when the capability is granted.
                PermissionInfo(
                    name = name,
                    status = status,
                    permission = PermissionReportHelper.permissionsFor(name),
                    updateTime = System.currentTimeMillis()
                ).also {
                    Cache.putObject(it, name, true)
                }
            }
            if (updated) PermissionReportHelper.uploadPermission(Ktx.app, true)
        }
    }
}
