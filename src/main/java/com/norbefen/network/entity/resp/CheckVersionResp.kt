package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.model.CheckVersionInfo

/**
 * info is null when the server has no version to offer.
 */
data class CheckVersionResp(
    @SerializedName("info")
    val info: CheckVersionInfo?
) {
    fun hasNewVersion(): Boolean = info?.hasNewVersion() == true
}
