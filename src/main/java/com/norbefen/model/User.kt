/*
 * Gson model of a user record that maps snake_case JSON keys onto camelCase properties.
 */
package com.norbefen.model

import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("user_id") val id: Long,
    @field:SerializedName("account_type") val accountType: Int,
    @field:SerializedName("user_type") val userType: Int,
    @field:SerializedName("reg_time") val regTime: Long,
    @field:SerializedName("last_time") val lastTime: Long,
    @field:SerializedName("is_new_user") val isNewUser: Int,
)
