package com.norbefen.network.entity.resp

import com.norbefen.db.entity.PrileLixEntity
import json.JsonKey

/**
 * askInfo is nullable, so a response may carry no FAQ entity.
 */
data class PrileLixResp(
    @JsonKey("ask_info")
    val askInfo: PrileLixEntity?
)
