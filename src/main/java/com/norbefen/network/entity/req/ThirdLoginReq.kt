/*
 * Holds an integer user_type plus account and token strings, and only those two strings carry
 * SerializedName keys.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class ThirdLoginReq(
    val user_type: Int,
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("access_token")
    val accessToken: String
)
