/*
 * Server reply to a push token upload; result is nullable text.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName

data class FCMTokenResp(
    @SerializedName("result")
    val result: String?
)
