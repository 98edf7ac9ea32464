/*
 * Logs the click and opens the system location settings. The request is started from the activity
 * with code 887, so the result arrives in the activity's onActivityResult under 887.
 */
package norlezo

import android.content.Intent
import android.provider.Settings
import app.analytics.EventReporter
import com.norbefen.ui.activity.track.NorleZoFragment
import com.norbefen.ui.dialog.PermissionGuideDialog

class OpenLocationSettingsAction(private val fragment: NorleZoFragment) : (PermissionGuideDialog) -> Unit {

    override fun invoke(dialog: PermissionGuideDialog) {
        EventReporter.logSimpleEvent("GPS_Open_Click")
        fragment.requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 887)
    }
}
