/*
 * One motion guide entry; only icon_url is renamed, other keys match property names.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class MotionGuide(
    val url: String,
    val type: Int,
    @SerializedName("icon_url")
    val iconUrl: String,
    val name: String,
    val step: Int,
    val duration: Int,
    val id: Int
)
