/*
 * Compares a permission's current status with the copy stored in MMKV under its name and, only
 * when they differ or no copy can be read, stamps the time, optionally stores it and posts it to
 * live data.
 */
package com.norbefen.ui.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.norbefen.model.PermissionInfo
import com.tencent.mmkv.MMKV
import app.util.date.MmkvHolder

class PermissionResetter(
    private val info: PermissionInfo,
    private val updateRemote: Boolean,
    private val viewModel: PermissionManagerViewModel
) {

    fun reset() {
        val name = info.name
        // A read failure leaves the JSON empty and parsing still runs; any parse failure yields
        // null, which counts as a change.
        val permissionInfo = try {
            var s = ""
            try {
                val mmkv: MMKV = MMKV.defaultMMKV()
                val stored = mmkv.decodeString(name)
                if (stored != null) {
                    s = stored
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GsonUtils.fromJson(s, PermissionInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (permissionInfo != null && info.status == permissionInfo.status) {
            // nothing
        } else {
            info.updateTime = System.currentTimeMillis()
            if (updateRemote) MmkvHolder.putObject(info, info.name, true)
            viewModel.liveDataHolder.value.permissionLive.postValue(info)
        }
    }
}
