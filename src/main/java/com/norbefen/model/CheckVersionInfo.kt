/*
 * Holds the server's answer to an app version check, as read by Gson from snake_case JSON keys,
 * and can be passed between Android components as a Parcelable. The force helpers sort forceUpdate
 * against the FORCE_TYPE constants. hasNewVersion compares the installed version number from
 * AppVersion with versionCode, and initialises AppVersion first if it still holds 0. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.norbefen.model

import android.os.Parcel
import android.os.Parcelable
import util.AppVersion
import com.frame.work.base.Ktx
import com.google.gson.annotations.SerializedName

data class CheckVersionInfo constructor(
    @SerializedName("notice_type")
    val noticeType: Int,
    @SerializedName("force_update")
    val forceUpdate: Int,
    @SerializedName("update_method")
    val updateMethod: Int,
    @SerializedName("download_url")
    val downloadUrl: String?,
    @SerializedName("jump_url")
    val jumpUrl: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    /**
     * 对外版本号
     */
    @SerializedName("client_version")
    val version: String?,
    /**
     * 内部版本号
     */
    @SerializedName("inner_version")
    val versionCode: Int,
    //新包名
    @SerializedName("new_package_name")
    val newPackageName: String?,
    @SerializedName("splash_class_name")
    val splashClassName: String?
) : Parcelable {
    /**
     * The named companion object is also the Parcelable.Creator that Android looks up as CREATOR,
     * so the update and force constants sit beside the parcel factory.
     */
    companion object CREATOR : Parcelable.Creator<CheckVersionInfo> {
        const val UPDATE_TYPE_GP = 1
        const val UPDATE_TYPE_APP = 2

        const val FORCE_TYPE_NONE = 0
        const val FORCE_TYPE_FULL = 1
        const val FORCE_TYPE_HALF = 2

        override fun createFromParcel(parcel: Parcel): CheckVersionInfo {
            return CheckVersionInfo(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun isNotForce(): Boolean {
        return forceUpdate == FORCE_TYPE_NONE
    }

    /**
     * Any forceUpdate value other than 0, 1 or 2, for example 3, makes both isNotForce and isForce
     * return false, so callers checking only one of them will treat it differently.
     */
    fun isForce(): Boolean {
        return forceUpdate == FORCE_TYPE_FULL ||
                forceUpdate == FORCE_TYPE_HALF
    }

    fun isFullForce(): Boolean {
        return forceUpdate == FORCE_TYPE_FULL
    }

    /**
     * If AppVersion.value is still 0, it is filled from the application first. The result is true
     * only when the installed number is strictly lower: installed 105 against versionCode 106
     * gives true, and 106 against 106 gives false.
     */
    fun hasNewVersion(): Boolean {
        val application =
            Ktx.getApp()
        if (AppVersion.value == 0) {
            AppVersion.init(
                application
            )
        }
        return AppVersion.value < versionCode
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three ints, five strings,
     * one int, then two strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noticeType)
        parcel.writeInt(forceUpdate)
        parcel.writeInt(updateMethod)
        parcel.writeString(downloadUrl)
        parcel.writeString(jumpUrl)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(version)
        parcel.writeInt(versionCode)
        parcel.writeString(newPackageName)
        parcel.writeString(splashClassName)
    }
}
