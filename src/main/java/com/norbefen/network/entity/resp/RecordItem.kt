package com.norbefen.network.entity.resp

import json.JsonField

/**
 * gcoin and createTime are Int, so their values must fit in 32 bits.
 */
data class RecordItem(
    @JsonField("type")
    var type: Int,
    @JsonField("change_type")
    var changeType: Int,
    @JsonField("gcoin")
    var gcoin: Int,
    @JsonField("create_time")
    var createTime: Int,
)
