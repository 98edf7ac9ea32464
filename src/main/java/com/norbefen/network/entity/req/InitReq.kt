package com.norbefen.network.entity.req

import json.FieldName

data class InitReq(
    @FieldName("type")
    val type: Int
)
