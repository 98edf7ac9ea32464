/*
 * Gets version info from the settings store; only a non-null result updates the last-check time
 * and is posted.
 */
package app.coroutines

import com.norbefen.ui.viewmodel.SettingsViewModel
import app.prefs.AppPreferences

internal suspend fun checkUpdate(viewModel: SettingsViewModel) {
    val versionInfo = viewModel.settingsStore.checkVersion()
    versionInfo?.let {
        AppPreferences.lastMainCheckVersion = System.currentTimeMillis()
        viewModel.versionInfo.postValue(it)
    }
}
