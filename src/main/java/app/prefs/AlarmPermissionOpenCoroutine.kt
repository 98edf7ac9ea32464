/*
 * Logs a permission-opened event when isOpen is true and the JSON stored under key in default MMKV
 * parses to a PermissionInfo with status 0.
 */
package app.prefs

import app.analytics.EventReporter
import com.norbefen.model.PermissionInfo
import com.tencent.mmkv.MMKV

fun alarmPermissionChangeOpen(key: String, isOpen: Boolean) {
    if (!isOpen) {
        return
    }
    // A failed MMKV read becomes an empty string, and a failed parse becomes null. Either way
    // nothing is logged.
    val permissionInfo =
        try {
            val string = try {
                MMKV.defaultMMKV().decodeString(key) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            com.blankj.utilcode.util.GsonUtils.fromJson(string, PermissionInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    if (permissionInfo == null) {
        return
    }
    if (permissionInfo.status == 0) {
        EventReporter.logSimpleEvent("ClockPermission_Opened")
    }
}
