/*
 * Picks one of three paths from the coarse location permission state when tapped: open the app's
 * system settings page, start position updates, or request the permission through the activity's
 * launcher.
 */
package app.ui.weather

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.weather.location.CityOrient
import com.norbefen.ui.activity.weather.WeatherParticularsActivity

class LocationPermissionClickHandler(
    private val activity: WeatherParticularsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Denied with no rationale is also the state before the first request, so a first tap can
        // go to settings rather than the prompt.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        ) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivity(intent)
        } else {
            // Reached when the permission is granted or a rationale would show; only the granted
            // case starts updates.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) == PackageManager.PERMISSION_GRANTED) {
                CityOrient.startPositionUpdates(activity, true)
            } else {
                activity.requestLocationPermissionLauncher
                    .launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }
}
