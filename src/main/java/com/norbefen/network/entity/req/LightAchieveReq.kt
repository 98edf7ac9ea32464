/*
 * Two integers, type and value, which Gson serializes under those exact keys.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class LightAchieveReq(
    @SerializedName("type")
    var type: Int,
    @SerializedName("value")
    var value: Int
)
