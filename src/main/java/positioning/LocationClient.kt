/*
 * Delivers one Location or one error code to callbacks: it checks permission, picks a provider,
 * tries the cached fix and otherwise asks for a single live update guarded by a 30-second timer.
 * Live updates and the timeout call back on the main looper, while the permission, provider and
 * cached-fix paths call back at once on the caller's thread.
 */
package positioning

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Gets one position from the framework's location manager (last known fix, else a single update).
 */
class LocationClient {

    val permissionHelper = PermissionHelper()

    class PermissionHelper {
        /**
         * 0 = no location permission, 2 = coarse only, 3 = fine.
         */
        fun getPermissionLevel(context: Context): Int {
            // Fine implies coarse, so fine is checked first; level 1 is never returned.
            if (granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) return 3
            if (granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) return 2
            return 0
        }

        private fun granted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * fresh = true skips the last known fix. Errors: -2 no permission, -3 no provider enabled,
     * -4 no fix within 30 s.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(
        context: Context,
        fresh: Boolean,
        onError: (Int, String) -> Unit,
        onLocation: (Location) -> Unit
    ) {
        if (permissionHelper.getPermissionLevel(context) == 0) {
            onError(-2, "no location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS comes first but only with fine permission, e.g. coarse only with both providers on
        // picks network.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) && (it != LocationManager.GPS_PROVIDER || permissionHelper.getPermissionLevel(context) == 3) }
        if (provider == null) {
            onError(-3, "location disabled")
            return
        }
        if (!fresh) {
            val last = manager.getLastKnownLocation(provider)
            // With no cached fix on that provider it falls through to a live request.
            if (last != null) {
                onLocation(last)
                return
            }
        }
        val timeout = Handler(Looper.getMainLooper())
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Cancels the pending timeout, so onError doesn't follow a delivered fix.
                timeout.removeCallbacksAndMessages(null)
                onLocation(location)
            }
        }
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        // If no fix comes within 30 s the listener is removed, so a later fix is not delivered
        // after the -4 error.
        timeout.postDelayed({
            manager.removeUpdates(listener)
            onError(-4, "no location fix")
        }, 30_000L)
    }
}
