/*
 * Holds one integer type; the annotation fixes its JSON key as type.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class InitReq(
    @SerializedName("type")
    val type: Int
)
