/*
 * Gson model of a user's subscription and VIP state, with JSON keys renamed via SerializedName.
 */
package com.norbefen.model

import com.google.gson.annotations.SerializedName

data class UserPower(
    @field:SerializedName("subscription_status") val status: Int,
    @field:SerializedName("is_vip") val isVip: Int,
    @field:SerializedName("vip_expire_time") val expireTime: Long,
    @field:SerializedName("vip_left_second") val leftSecond: Long,
    @field:SerializedName("life_time_flag") val lifeTimeFlag: Int,
    @field:SerializedName("item_id") val itemId: String
)
