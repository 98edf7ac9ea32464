package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.model.User
import com.norbefen.model.UserPower

/**
 * What initApp and thirdLogin return: the user, the token later requests carry, and the VIP power.
 */
data class AuthResp(
    @SerializedName("user")
    val user: User?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("user_power")
    var userPower: UserPower?
)
