/*
 * Pairs a nullable invite code with an integer curGcoin, serialized as invite_code and cur_gcoin.
 */
package com.norbefen.network.entity.req

import com.google.gson.annotations.SerializedName

data class SetInviteCodeReq(
    @SerializedName("invite_code")
    val inviteCode: String?,
    @SerializedName("cur_gcoin")
    val curGcoin: Int
)
