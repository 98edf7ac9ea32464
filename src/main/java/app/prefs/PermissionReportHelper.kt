/*
 * Keeps a cached record per capability name of whether that capability is on, and reports a
 * snapshot of all of them as a "permission_status" event. The capabilities are runtime
 * permissions, notifications, battery-optimization exemption, full-screen intents and GPS.
 * permissionChangeReport resolves a name's current state and compares it with the JSON record
 * stored under that name in MMKV. On a change it rewrites the record and calls uploadPermission,
 * which rechecks every capability itself and sends at most once per calendar day unless forced.
 */
package app.prefs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import dispatch.EventDispatcher
import geo.DistanceCalculator
import logging.Logger
import app.notification.push.PushControl
import permission.PermissionChecker
import com.blankj.utilcode.util.GsonUtils
import com.frame.work.base.Ktx
import com.norbefen.model.PermissionInfo
import com.norbefen.model.PermissionReport
import com.tencent.mmkv.MMKV
import app.util.date.MmkvHolder as Cache
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import notification.push.NotificationHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PermissionReportHelper {
    /**
     * Maps a capability name to the permission strings checked for it. Names with their own
     * checks, such as "IgnoreBattery", "FsiAllow" and "GPS", take the else branch, whose result is
     * only stored in their cached record.
     */
    fun permissionsFor(name: String): Array<String> = when (name) {
        "PermanentLocation" -> arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        "Location" -> arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        "Health" -> {
            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        }

        "NoticeAllow" -> {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        }

        "Clock" -> {
            arrayOf(Manifest.permission.SCHEDULE_EXACT_ALARM)
        }

        else -> {
            arrayOf("")
        }
    }


    /**
     * Forwards unchanged to permissionChangeReport.
     */
    fun reportPermissionChange(name: String, newState: Boolean?) = permissionChangeReport(name, newState)

    @SuppressLint("WrongConstant")
    fun permissionChangeReport(name: String, newState: Boolean?) {
        // Granting exact alarms schedules the alarm right away, before the cached state is
        // compared.
        if (name == "Clock" && newState == true) {
            PushControl.scheduleAlarm()
        }
        // A null newState means the live state is queried. Notification, battery, full-screen and
        // GPS names have dedicated checks, and every other name is checked through permissionsFor.
        val granted = newState ?: when (name) {
            "NoticeAllow" -> NotificationHelper.isNotificationActive(Ktx.app)

            "IgnoreBattery" -> Ktx.appContext.let {
                val powerManager = ContextCompat.getSystemService(it, PowerManager::class.java)
                powerManager?.isIgnoringBatteryOptimizations(it.packageName) ?: false
            }

            "FsiAllow" -> (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || Ktx.appContext.getSystemService(android.app.NotificationManager::class.java)
                .canUseFullScreenIntent())

            "GPS" -> DistanceCalculator.isGpsEnabled(Ktx.appContext)

            else -> PermissionChecker.hasPermissions(
                Ktx.app,
                arrayOf(permissionsFor(name))
            )
        }
        // The read, compare and write run in a detached coroutine, so this method returns before
        // the record is updated.
        GlobalScope.launch {
            var updated = false
            // A failed MMKV read falls back to an empty string and a failed parse to null, so
            // either failure is handled like a first-time record.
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

            if (stored == null) {
                Cache.putObject(
                    PermissionInfo(name, if (granted) 1 else 0, permissionsFor(name), System.currentTimeMillis()),
                    name,
                    true
                )
                // a first record only triggers an upload when the permission is granted
                updated = granted
            } else {
                // Status 1 means granted; any other stored value counts as not granted.
                val old: Boolean = stored.status == 1
                if (old != granted) {
                    // The new status is the stored one flipped with xor 1, so stored 1 becomes 0.
                    // This equals granted only because old differs from granted on this path.
                    Cache.putObject(
                        PermissionInfo(
                            name,
                            stored.status xor 1,
                            permissionsFor(name),
                            System.currentTimeMillis()
                        ),
                        name,
                        true
                    )
                    updated = true
                }
            }
            // isCheck true forces the upload past the once-a-day limit.
            if (updated) uploadPermission(Ktx.app.applicationContext, true)
        }

    }


    /**
     * Builds the snapshot from live checks, not from the cached records, and dispatches it only
     * when the condition below holds.
     */
    fun uploadPermission(context: Context, isCheck: Boolean = false, dataFrom: Int = 0) {
        GlobalScope.launch {
            // The check below treats a stored time of 0 as never sent.
            val lastDate = Cache.getLong("key_permission_upload_time", true)
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val currentTime = System.currentTimeMillis()

            // Both instants are reduced to yyyy-MM-dd in the device time zone, so sends at 23:59
            // and 00:01 count as different days.
            val lastDay = format.format(Date(lastDate))
            val today = format.format(Date(currentTime))
            val notifyState =
                NotificationHelper.isNotificationActive(context)
            // Below Android 10 activity recognition is not a runtime permission, so it is reported
            // as granted. Exact alarms are treated the same way below Android 12, and full-screen
            // intents below Android 14.
            val activityRecognition =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || PermissionChecker.hasPermission(
                    context,
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            val exactAlarm =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S || PermissionChecker.hasPermission(
                    context,
                    Manifest.permission.SCHEDULE_EXACT_ALARM
                )
            val locationState =
                PermissionChecker.hasPermissions(
                    context,
                    arrayOf(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                )
            val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
            val ignoreBattery = powerManager?.isIgnoringBatteryOptimizations(context.packageName)
                ?: false
            val fsiAllow = (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || Ktx.appContext.getSystemService(android.app.NotificationManager::class.java)
                .canUseFullScreenIntent())
            val gpsAllow = DistanceCalculator.isGpsEnabled(Ktx.appContext)
            val permanentLocation = PermissionChecker.hasPermissions(
                context,
                arrayOf(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )
            )
            val permissionReport = PermissionReport(
                noticeAllow = if (notifyState) 1 else 0,
                health = if (activityRecognition) 1 else 0,
                location = if (locationState) 1 else 0,
                clock = if (exactAlarm) 1 else 0,
                ignoreBattery = if (ignoreBattery) 1 else 0,
                fsiAllow = if (fsiAllow) 1 else 0,
                gps = if (gpsAllow) 1 else 0,
                permanentLocation = if (permanentLocation) 1 else 0,
            )
            // The tree is built before the event name is added, so the dataFrom 1 comparison sees
            // only the permission fields.
            val eventData = GsonUtils.getGson()
                .toJsonTree(permissionReport, PermissionReport::class.java)
                .asJsonObject
            // Example: with isCheck false, dataFrom 0 and a last send earlier today, nothing is
            // sent; the same call tomorrow sends.
            if (isCheck || lastDate == 0L || today != lastDay || (dataFrom == 1 && eventData.toString() != AppPreferences.permissionStatusJson)) {
                Logger.log(Log.ERROR, "permission event$eventData", "jdoe", false)
                eventData.addProperty("event", "permission_status")
                EventDispatcher.INSTANCE.report(null, eventData, 0L, false)
                // The time is stored only when an event is dispatched, so skipped calls do not
                // move the daily window.
                Cache.putLong(currentTime, "key_permission_upload_time", true)
            }
        }

    }


}
