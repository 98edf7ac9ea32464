/*
 * Runs one remote config fetch for RemoteConfigManager. run suspends on service.fetchDeviceInit,
 * applies the parsed response, fills missing version info into DeviceInfo2, and then stores the
 * version name, a JSON snapshot of the response and a timestamp in MmkvStore under data1, data0
 * and data2. owner.fetching is cleared on every exit path through finally. Only blocking runs
 * drain owner.pendingCallbacks, after success or after a failure.
 */
package ads.mediation

import android.content.Context
import android.text.TextUtils
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * isBlocking decides whether queued callbacks are run when the fetch ends.
 */
class ConfigSaveTask(
    val owner: RemoteConfigManager,
    val context: Context?,
    val isBlocking: Boolean
) {
    suspend fun run() {
        try {
            // Without a service, run returns with nothing stored; finally still clears fetching.
            val service = owner.service ?: return
            // fetchDeviceInit either returns the result directly or returns COROUTINE_SUSPENDED
            // and resumes the continuation later.
            val response = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<ConfigResponse?> { service.fetchDeviceInit(it) }
            // A null response leaves the stored snapshot and timestamp unchanged.
            if (response == null) {
                owner.fetching.set(false)
                return
            }
            // If parsing or applying throws, nothing below is stored.
            owner.applyConfig(RemoteConfigManager.parseResponse(response))

            // Fill in the app version from the package manager when it is still missing.
            if (DeviceInfo2.versionName.isEmpty() && context != null) {
                try {
                    val info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                    // A stored versionCode is replaced only while it is still 0.
                    if (DeviceInfo2.versionCode == 0 && info.versionCode != 0) {
                        DeviceInfo2.versionCode = info.versionCode
                    }
                    if (TextUtils.isEmpty(DeviceInfo2.versionName) &&
                        !TextUtils.isEmpty(info.versionName)
                    ) {
                        DeviceInfo2.versionName = info.versionName
                    }
                } catch (ignored: Throwable) {
                    // No-op
                }
            }
            val versionName = DeviceInfo2.versionName
            if (versionName != null) {
                MmkvStore.putString(
                    "data1",
                    versionName
                )
            }

            // Persist snapshot and timestamp.
            val json = JsonUtils.GSON.toJson(response)
            MmkvStore.putString(
                "data0",
                json
            )
            val now = System.currentTimeMillis()
            try {
                // If there is no instance, the !! throws; the catch skips only the timestamp.
                val mmkv = MmkvStore.getInstance()!!
                mmkv.encode("data2", now)
            } catch (ignored: Exception) {
                // No-op
            }
            owner.fetching.set(false)
            // Pending callbacks are drained only for blocking runs. Otherwise they stay queued,
            // and they also stay queued after an early return.
            if (isBlocking) drainPendingCallbacks()
        } catch (e: Throwable) {
            // Cancellation is not logged and is rethrown after cleanup, so it still reaches the
            // caller.
            if (e !is CancellationException) {
                Log.w("ConfigSaveTask", "Config fetch failed", e)
            }
            owner.fetching.set(false)
            if (isBlocking) drainPendingCallbacks()
            if (e is CancellationException) throw e
        } finally {
            owner.fetching.set(false)
        }
    }

    /**
     * Polls until the queue is empty, so callbacks added while draining also run.
     */
    private fun drainPendingCallbacks() {
        var callback = owner.pendingCallbacks.poll()
        while (callback != null) {
            callback.onFinished()
            callback = owner.pendingCallbacks.poll()
        }
    }
}
