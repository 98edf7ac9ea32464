/*
 * Holds media profile fields that Gson maps from snake_case JSON keys. Only the constructor
 * properties take part in equals, hashCode, toString and copy.
 */
package com.norbefen.business.video.model

import com.google.gson.annotations.SerializedName

data class MediaInfo(
    @SerializedName("media_id")
    var mediaId: String,
    @SerializedName("media_name")
    var mediaName: String,
    @SerializedName("media_icon")
    var mediaIcon: String?,
    @SerializedName("media_home_url")
    var mediaHomeUrl: String?,
    @SerializedName("about")
    var about: String?,
    @SerializedName("contact")
    var contact: String,
    @SerializedName("follow_flag")
    var followFlag: Int,
    @SerializedName("black_flag")
    var blackFlag: Int,
    @SerializedName("follow_time")
    var followTime: Long,
) {
    /**
     * adPos is declared in the body, so it is not read from JSON and is not compared; it starts at
     * 0 until set.
     */
    var adPos: Int = 0
}
