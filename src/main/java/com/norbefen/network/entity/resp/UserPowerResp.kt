/*
 * Server reply holding only the user_power object, declared non-null.
 */
package com.norbefen.network.entity.resp

import com.google.gson.annotations.SerializedName
import com.norbefen.model.UserPower

data class UserPowerResp(
    @SerializedName("user_power")
    val userPower: UserPower
)
