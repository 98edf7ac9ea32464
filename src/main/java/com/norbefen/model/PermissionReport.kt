/*
 * Carries one Int status per permission group as a flat report for Gson serialization. Each
 * property's JSON key comes from a PermissionInfoName constant, not from the Kotlin name, so the
 * keys and the constants must stay in step. Equality and hashing cover all eight fields.
 */
package com.norbefen.model

import com.google.gson.annotations.SerializedName

/**
 * Each field is expected to hold a PermissionStatus code, though any Int is accepted.
 */
data class PermissionReport(
    @SerializedName(PermissionInfoName.NoticeAllow) val noticeAllow: Int,          //消息通知权限
    @SerializedName(PermissionInfoName.Health) val health: Int,                    //身体活动权限
    @SerializedName(PermissionInfoName.Location) val location: Int,                //位置信息权限
    @SerializedName(PermissionInfoName.Clock) val clock: Int,                      //闹钟权限
    @SerializedName(PermissionInfoName.IgnoreBattery) val ignoreBattery: Int,      //忽略电池权限
    @SerializedName(PermissionInfoName.FsiAllow) val fsiAllow: Int,                //全屏通知权限
    @SerializedName(PermissionInfoName.GPS) val gps: Int,                          //GPS
    @SerializedName(PermissionInfoName.PermanentLocation) val permanentLocation: Int   //始终定位权限
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionReport) return false
        if (noticeAllow != other.noticeAllow) return false
        if (health != other.health) return false
        if (location != other.location) return false
        if (clock != other.clock) return false
        if (ignoreBattery != other.ignoreBattery) return false
        if (fsiAllow != other.fsiAllow) return false
        if (gps != other.gps) return false
        if (permanentLocation != other.permanentLocation) return false
        return true
    }

    /**
     * Folds fields in the same order as equals with multiplier 31, so equal reports always hash
     * equally.
     */
    override fun hashCode(): Int {
        // An Int's hash is its value, so noticeAllow 1 and health 0 give 31 * 1 + 0 = 31 after two
        // steps.
        var result = noticeAllow.hashCode()
        result = 31 * result + health
        result = 31 * result + location
        result = 31 * result + clock
        result = 31 * result + ignoreBattery
        result = 31 * result + fsiAllow
        result = 31 * result + gps
        result = 31 * result + permanentLocation
        return result
    }
}
