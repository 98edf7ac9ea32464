/*
 * Click handler that opens the system location-source settings for a result, which returns under
 * request code 887.
 */
package com.norbefen.ui.activity.settings

import android.content.Intent
import android.provider.Settings
import android.view.View

class OpenLocationSettingClick(private val activity: PermissionsGuideActivity) : (View)->Unit {
    
    override fun invoke(p1: View) {
        activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 887)
    }
}
