/*
 * Exposes VersionCheckUtils and a CheckVersionResp LiveData; this class never sets the value, so
 * code outside it must post one.
 */
package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.network.entity.resp.CheckVersionResp
import app.repository.VersionCheckUtils

class SettingsViewModel : BaseViewModel() {
    val settingsStore = VersionCheckUtils

    val versionInfo = MutableLiveData<CheckVersionResp>()
}
