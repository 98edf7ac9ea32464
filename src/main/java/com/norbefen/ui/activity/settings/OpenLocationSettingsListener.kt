/*
 * Click handler that ignores the clicked view and opens the system location-source settings for a
 * result, with request code 887.
 */
package com.norbefen.ui.activity.settings

import android.content.Intent
import android.provider.Settings
import android.view.View

class OpenLocationSettingsListener(
        private val activity: PermissionsGuideActivity
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") view: View) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 887)
    }
}
