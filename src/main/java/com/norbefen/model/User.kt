package com.norbefen.model

import json.JsonName

/**
 * Each property is bound to the snake_case key named in its JsonName annotation.
 */
data class User(
    @field:JsonName("user_id") val id: Long,
    @field:JsonName("account_type") val accountType: Int,
    @field:JsonName("user_type") val userType: Int,
    @field:JsonName("reg_time") val regTime: Long,
    @field:JsonName("last_time") val lastTime: Long,
    @field:JsonName("is_new_user") val isNewUser: Int,
)
