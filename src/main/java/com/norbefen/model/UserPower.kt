package com.norbefen.model

import json.JsonName

/**
 * isVip and lifeTimeFlag are Int flags rather than Boolean; itemId is non-null.
 */
data class UserPower(
    @field:JsonName("subscription_status") val status: Int,
    @field:JsonName("is_vip") val isVip: Int,
    @field:JsonName("vip_expire_time") val expireTime: Long,
    @field:JsonName("vip_left_second") val leftSecond: Long,
    @field:JsonName("life_time_flag") val lifeTimeFlag: Int,
    @field:JsonName("item_id") val itemId: String
)
