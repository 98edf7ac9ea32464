package com.norbefen.network.entity.req

import json.FieldName

data class InviteInfoReq(
    @FieldName("is_complete")
    val isComplete: Int,

    @FieldName("cur_gcoin")
    val curGcoin: Int,

)
